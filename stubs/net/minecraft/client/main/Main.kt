// Stand-in for Minecraft 1.21.1's client main: it creates the client, which loads the mods, then
// plays a short session of the host's part of each job and prints what happened.
@file:JvmName("Main")

package net.minecraft.client.main

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry
import net.minecraft.*

private fun id(path: String) = class_2960("nous-sommes-mercredi", path)

private fun isDoji(villager: class_1646) = class_7923.field_41195.method_10221(villager.method_7231().profession) == id("doji")

/**
 * Unlike the game's main, which reads launch options from its arguments and then runs the client's
 * loop until exit, this one takes no arguments and returns once the session is printed.
 */
fun main() {
    val client = class_310.method_1551()
    val registries = listOf(class_7923.field_41172, class_7923.field_41178, class_7923.field_41177, class_7923.field_41195)
    println("Registered: ${registries.flatMap { it.method_10235() }.filter { it.namespace == id("").namespace }}")
    val trash = class_7923.field_41178.method_10223(id("doji_trash"))!!
    val renderer = EntityRendererRegistry.FACTORIES[class_7923.field_41177.method_10223(id("doji_trash"))]?.method_32166(class_5617.class_5618())
    println("Doji Trash stacks to ${trash.method_7882()}; renderer: ${renderer?.javaClass?.simpleName}")

    val server = class_1937(false)
    val (dojis, others) = List(50) { class_1299.field_6077.method_5883(server).apply { method_5943(server, class_1266(), class_3730.field_16459, null) } }
        .partition(::isDoji)
    val doji = dojis[0]
    val player = class_1657(server)
    doji.method_5992(player, class_1268.field_5808)
    println("Spawned 50 villagers, ${dojis.size} Doji; asked to trade, a Doji ${if (doji.customer == player) "offers ${doji.method_8264()}" else "says: ${player.messages[0].method_10851()}"}")

    player.method_6122(class_1268.field_5808, class_1799(trash, 16))
    println("Threw one: ${trash.method_7836(server, player, class_1268.field_5808).value.count} left")
    server.entities.last().method_5773()
    val cloud = server.entities.last() as class_1295
    println("It left a cloud, the player's: ${cloud.owner == player}, radius ${cloud.radius}, ${cloud.duration / 20} s, ${cloud.potionContents}")

    client.field_1687 = class_638().apply { method_8649(class_1299.field_6077.method_5883(this).apply { method_7195(doji.method_7231()); method_5814(10.0, 0.0, 0.0) }) }
    client.field_1724 = class_1657(client.field_1687!!)
    client.method_1574()
    println("Sting at the Doji 10 blocks away: ${client.method_1483().played.firstOrNull()?.sound?.id} from ${client.method_1483().files.firstOrNull()}")

    val villagerRenderer = class_963(class_5617.class_5618())
    val root = villagerRenderer.method_4038().method_32008()
    for (villager in listOf(doji, others[0])) {
        val drawn = class_4597().also { villagerRenderer.method_3936(villager, 0f, 1f, class_4587(), it, 0) }.layers
        val parts = listOf(root.method_32086("head").method_32086("nose"), root.method_32086("head").method_32086("hat").method_32086("hat_rim"))
        val arms = root.method_32086("arms")
        println("${if (isDoji(villager)) "Doji" else "Other villager"} drawn: $drawn; nose, brim shown: ${parts.map { it.field_3665 }}; " +
            "arms ${arms.field_3654} ${arms.field_3655} ${arms.field_37939}")
    }
}
