// Stand-ins for Minecraft 1.21.1's identifiers, registry keys and registries, which keep what is
// registered by id.
package net.minecraft

import com.google.common.collect.HashBiMap
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/** A JSON resource on the classpath, or null. */
internal fun json(path: String): JsonObject? =
    ClassLoader.getSystemResourceAsStream(path)?.reader()?.use { JsonParser.parseReader(it).asJsonObject }

data class class_2960(val namespace: String, val path: String) {
    override fun toString() = "$namespace:$path"

    companion object { @JvmStatic fun method_60655(namespace: String, path: String) = class_2960(namespace, path) }
}

data class class_5321<T>(val registry: class_2960, val value: class_2960) {
    companion object {
        @JvmStatic fun <T> method_29179(registry: class_5321<out class_2378<T>>, value: class_2960) = class_5321<T>(registry.value, value)
    }
}

open class class_2378<T> {
    private val entries = HashBiMap.create<class_2960, T>()

    fun method_10235(): Set<class_2960> = entries.keys
    fun method_10223(id: class_2960): T? = entries[id]
    fun method_10221(entry: T): class_2960? = entries.inverse()[entry]

    companion object {
        /**
         * A second entry under the same id silently replaces the first, whereas Minecraft's
         * registry throws on a duplicate key and once it is frozen.
         */
        @JvmStatic fun <V, T : V> method_10230(registry: class_2378<V>, id: class_2960, entry: T): T = entry.also { registry.entries[id] = it }
        @JvmStatic fun <V, T : V> method_39197(registry: class_2378<V>, key: class_5321<V>, entry: T) = method_10230(registry, key.value, entry)
    }
}

object class_7923 {
    @JvmField val field_41178 = class_2378<class_1792>()
    @JvmField val field_41172 = class_2378<class_3414>()
    @JvmField val field_41195 = class_2378<class_3852>()
    @JvmField val field_41177 = class_2378<class_1299<*>>()
}

object class_7924 {
    @JvmField val field_41197 = key<class_2378<class_1792>>("item")
    @JvmField val field_41266 = key<class_2378<class_1299<*>>>("entity_type")

    private fun <T> key(path: String) = class_5321<T>(class_2960("minecraft", "root"), class_2960("minecraft", path))
}
