/*
 * Drives client ticks over fresh worlds to check which Doji plays the day's sting, at what volume
 * and from which file. It also checks that nothing plays again for the next 599 ticks.
 */
package nous.sommes.mercredi

import net.minecraft.class_1657
import net.minecraft.class_638
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class StingTest {
    private val played = client.method_1483().played

    /** A tick with no world clears the countdown. */
    private fun newWorld() = class_638().also {
        client.field_1687 = null
        client.method_1574()
        client.field_1687 = it
        // The player stands at the origin, from which the Doji distances below are taken. played
        // is cleared after the tick with no world.
        client.field_1724 = class_1657(it)
        played.clear()
    }

    @Test
    fun `the nearest Doji plays the day's sting, then 599 ticks are silent`() {
        for ((wednesday, sound) in listOf(true to ModSounds.DOJI_THEME, false to ModSounds.DOJI_OTHER_DAY)) {
            forceDay(wednesday)
            val world = newWorld()
            val nearest = villager(world, true, 10.0)
            villager(world, true, 12.0)
            client.method_1574()
            val sting = played.single()
            assertEquals(listOf(sound, nearest, 2.0f), listOf(sting.sound, sting.entity, sting.volume))
            assertEquals("assets/nous-sommes-mercredi/sounds/${sound.id.path}.ogg", client.method_1483().files.last())
            // This shows that the countdown started by the sting lasts at least 600 ticks,
            // counting the sting's own tick.
            repeat(599) { client.method_1574() }
            assertEquals(1, played.size)
        }
    }

    @Test
    fun `other villagers and Doji beyond 16 blocks play nothing, until a Doji comes in range`() {
        val world = newWorld()
        villager(world, false, 1.0)
        val doji = villager(world, true, 16.5)
        repeat(3) { client.method_1574() }
        assertTrue(played.isEmpty())
        // At 16 the squared distance is 256, where 16.5 gave 272.25, so exactly 16 blocks counts
        // as in range.
        doji.method_5814(16.0, 0.0, 0.0)
        client.method_1574()
        assertSame(doji, played.single().entity)
    }
}
