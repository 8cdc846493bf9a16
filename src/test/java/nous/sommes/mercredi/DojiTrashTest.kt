/*
 * Throws Doji Trash on a server world and on a client world. throwOne checks what both sides
 * share. The server test then ticks the thrown entity, which lands at once in these worlds, and
 * checks the cloud it leaves.
 */
package nous.sommes.mercredi

import net.minecraft.*
import nous.sommes.mercredi.entity.DojiTrashEntity
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class DojiTrashTest {
    private val hand = class_1268.field_5808
    private val item = client.run { ModItems.DOJI_TRASH }

    /** A player on the world throws one Doji Trash from a stack of 16. */
    private fun throwOne(world: class_1937) = class_1657(world).also { player ->
        player.method_6122(hand, class_1799(item, 16))
        val result = item.method_7836(world, player, hand)
        // Client worlds expect field_5812 and server worlds field_21466, the results method_29236
        // gives for true and false.
        assertEquals(if (world.field_9236) class_1269.field_5812 else class_1269.field_21466, result.result)
        assertEquals(15, player.method_5998(hand).count)
        assertEquals(1, player.stats[class_3468.field_15372.method_14956(item)])
        assertEquals(listOf(class_3417.field_14910), world.sounds)
    }

    @Test
    fun `thrown on the server, it lands in one cloud of the day's effects, owned by the player`() {
        for (wednesday in listOf(false, true)) {
            forceDay(wednesday)
            val world = class_1937(false)
            val player = throwOne(world)
            val thrown = world.entities.single() as DojiTrashEntity
            assertSame(player, thrown.method_24921())
            assertSame(item, thrown.method_7495().item)
            // This tick is the landing, so afterwards the thrown entity must be gone and the cloud
            // must be the only entity.
            thrown.method_5773()
            val cloud = world.entities.single() as class_1295
            assertSame(player, cloud.owner)
            assertEquals(listOf(3f, 300), listOf(cloud.radius, cloud.duration))
            // Poison lasts 200 ticks at amplifier 0 on other days and at 2 on Wednesday. On
            // Wednesday, wither at amplifier 2 follows it in the list.
            val poison = class_1293(class_1294.field_5899, 200, if (wednesday) 2 else 0)
            val wither = class_1293(class_1294.field_5920, 200, 2).takeIf { wednesday }
            assertEquals(listOfNotNull(poison, wither), cloud.potionContents?.customEffects)
            assertEquals(if (wednesday) 0x352A27 else 0x4E9331, cloud.potionContents?.customColor?.get())
        }
    }

    @Test
    fun `on the client, the throw uses the stack but spawns nothing, and a hit leaves nothing`() {
        val world = class_638()
        throwOne(world)
        assertTrue(world.entities.isEmpty())
        // A thrown entity added by hand is still the only entity after its tick, so a hit on the
        // client neither removes nor adds anything.
        val thrown = ModEntities.DOJI_TRASH.method_5883(world).also(world::method_8649)
        thrown.method_5773()
        assertEquals(listOf(thrown), world.entities)
    }
}
