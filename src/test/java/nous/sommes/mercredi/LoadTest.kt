/*
 * Checks that creating the client has registered the mod's item, entity, profession, sounds and
 * renderer and has applied its mixins. It also checks that the item's assets are on the classpath.
 */
package nous.sommes.mercredi

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry
import net.minecraft.*
import nous.sommes.mercredi.client.render.DojiModelState
import nous.sommes.mercredi.villager.ModVillagers
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class LoadTest {
    @Test
    fun `the client loads the mod, its content, mixins, renderer and assets`() {
        fun id(path: String) = class_2960(NousSommesMercredi.MOD_ID, path)
        client
        // The item stacks to 16.
        assertEquals(16, class_7923.field_41178.method_10223(id("doji_trash"))?.method_7882())
        assertSame(ModEntities.DOJI_TRASH, class_7923.field_41177.method_10223(id("doji_trash")))
        assertSame(ModVillagers.DOJI, class_7923.field_41195.method_10223(id("doji")))
        assertEquals(listOf(ModSounds.DOJI_THEME, ModSounds.DOJI_OTHER_DAY), listOf("doji_theme", "doji_other_day").map { class_7923.field_41172.method_10223(id(it)) })
        // Only a mixin can make the villager model class implement DojiModelState, so this checks
        // that the mixins were applied.
        assertTrue(class_620<class_1646>() is DojiModelState)
        // The factory registered for the trash entity must make a class_953.
        assertTrue(EntityRendererRegistry.FACTORIES[ModEntities.DOJI_TRASH]?.method_32166(class_5617.class_5618()) is class_953<*>)
        assertNotNull(ClassLoader.getSystemResource("assets/nous-sommes-mercredi/models/item/doji_trash.json"))
        assertNotNull(ClassLoader.getSystemResource("assets/nous-sommes-mercredi/textures/item/doji_trash.png"))
    }
}
