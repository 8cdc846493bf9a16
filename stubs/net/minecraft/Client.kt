// Stand-ins for Minecraft 1.21.1's client (one per JVM: creating it runs the mods' entrypoints) and
// its sounds. The sound manager keeps what it plays, with the file that the event's sounds.json names.
package net.minecraft

import net.fabricmc.api.ClientModInitializer
import net.fabricmc.api.ModInitializer
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents
import net.fabricmc.loader.api.FabricLoader

open class class_310 private constructor() {
    @JvmField var field_1724: class_1657? = null
    @JvmField var field_1687: class_638? = null
    private val soundManager = class_1144()

    init {
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer::class.java).forEach { it.onInitialize() }
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer::class.java).forEach { it.onInitializeClient() }
    }

    fun method_1483() = soundManager

    /** One client tick. */
    fun method_1574() = ClientTickEvents.END_CLIENT_TICK.listeners.forEach { it.onEndTick(this) }

    companion object {
        private val instance by lazy { class_310() }

        @JvmStatic fun method_1551() = instance
    }
}

class class_1144 {
    val played = mutableListOf<class_1106>()
    /** The file of each sound played, or null where the event has none. */
    val files = mutableListOf<String?>()

    fun method_4873(sound: class_1106) {
        played += sound
        val event = sound.sound.id
        val first = json("assets/${event.namespace}/sounds.json")?.getAsJsonObject(event.path)?.getAsJsonArray("sounds")?.get(0)
        val name = (if (first?.isJsonObject == true) first.asJsonObject["name"] else first)?.asString?.split(":", limit = 2)
        val file = name?.let { "assets/${if (it.size == 2) it[0] else "minecraft"}/sounds/${it.last()}.ogg" }
        files += file?.takeIf { ClassLoader.getSystemResource(it) != null }
    }
}

data class class_3414(val id: class_2960) {
    companion object { @JvmStatic fun method_47908(id: class_2960) = class_3414(id) }
}

object class_3417 { @JvmField val field_14910 = class_3414(class_2960("minecraft", "entity.splash_potion.throw")) }

enum class class_3419 { field_15254, field_15248 }

data class class_1106(val sound: class_3414, val category: class_3419, val volume: Float, val pitch: Float, val entity: class_1297, val seed: Long)
