/*
 * Checks how many spawned villagers become Dojis, and how Dojis and other villagers answer one
 * player on and off Wednesday.
 */
package nous.sommes.mercredi

import net.minecraft.*
import nous.sommes.mercredi.villager.ModVillagers
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class DojiVillagerTest {
    private val hand = class_1268.field_5808

    @Test
    fun `about one spawned villager in five becomes a Doji with experience 1`() {
        val world = class_1937(false)
        // With 500 spawns and one in five expected, about 100 Dojis come out, give or take 9. The
        // range 50 to 150 leaves room for more than five times that spread.
        val spawned = List(500) { villager(world, false).apply { method_5943(world, class_1266(), class_3730.field_16459, null) } }
        val (dojis, others) = spawned.partition { it.method_7231().method_16924() == ModVillagers.DOJI }
        assertTrue(dojis.size in 50..150, "${dojis.size}")
        assertTrue(dojis.all { it.experience == 1 })
        assertTrue(others.all { it.method_7231().method_16924() == class_3852.field_17051 && it.experience == 0 })
    }

    @Test
    fun `a Doji refuses to trade but on Wednesday, then offers Doji Trash for a diamond, others trade any day`() {
        forceDay(false)
        val server = class_1937(false)
        val player = class_1657(server)
        val clientPlayer = class_1657(class_638())
        val refusing = villager(server, true)
        // On a server, refusal gives field_21466 and leaves no customer, so the villager's own
        // interaction, which would set one, never ran.
        assertEquals(class_1269.field_21466, refusing.method_5992(player, hand))
        assertEquals(class_1269.field_5812, villager(clientPlayer.method_37908(), true).method_5992(clientPlayer, hand))
        // The text is resolved through the mod's en_us.json, and the refusal on the client sends
        // no message.
        assertEquals(listOf("Doji only trades on Wednesdays."), player.messages.map { it.method_10851() })
        assertEquals(listOf(null, 0), listOf(refusing.customer, clientPlayer.messages.size))
        val other = villager(server, false).apply { method_5992(player, hand) }
        forceDay(true)
        val trading = villager(server, true).apply { method_5992(player, hand) }
        assertEquals(listOf(player, player, 1), listOf(other.customer, trading.customer, player.messages.size))
        // The offer list is made on first use from DOJI's level-1 factories, the level every
        // villager here keeps.
        val offer = trading.method_8264().single()
        assertEquals(class_9306(class_1802.field_8477, 1), offer.buy)
        assertEquals(listOf(ModItems.DOJI_TRASH, 1, 12, 1, 0.05f), offer.run { listOf(sell.item, sell.count, maxUses, merchantExperience, priceMultiplier) })
    }
}
