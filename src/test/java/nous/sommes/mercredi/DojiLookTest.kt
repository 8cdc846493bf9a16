/*
 * Draws a Doji and then an ordinary villager with one renderer whose model parts are shared, and
 * checks those parts after each draw.
 */
package nous.sommes.mercredi

import net.minecraft.*
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class DojiLookTest {
    @Test
    fun `a Doji has no nose, brim or badge and stretched arms, and the next villager gets the vanilla look back`() {
        val world = class_638()
        val renderer = class_963(class_5617.class_5618())
        val root = renderer.method_4038().method_32008()
        val head = root.method_32086("head")
        val arms = root.method_32086("arms")
        // Each call draws a fresh villager and returns the layers that draw asked for.
        fun render(doji: Boolean) = class_4597().also { renderer.method_3936(villager(world, doji), 0f, 1f, class_4587(), it, 0) }.layers
        fun look() = listOf(head.method_32086("nose").field_3665, head.method_32086("hat").method_32086("hat_rim").field_3665,
            arms.field_3654, arms.field_3655, arms.field_37939)

        val dojiLayers = render(true)
        // A Doji hides the nose and the hat rim and sets the arms' three values to 0, 0 and 1.5.
        assertEquals(listOf(false, false, 0f, 0f, 1.5f), look())
        val profession = dojiLayers.last()
        assertEquals(listOf(2, "textures/entity/villager/profession/doji.png"), listOf(dojiLayers.size, profession.path))
        assertNotNull(ClassLoader.getSystemResource("assets/${profession.namespace}/${profession.path}"))

        // An ordinary villager asks for one layer more than a Doji, three against two, and its
        // parts are back to true, true, -0.75, -1 and 1.
        assertEquals(3, render(false).size)
        assertEquals(listOf(true, true, -0.75f, -1f, 1f), look())
    }
}
