// Stand-in for Fabric Loader's FabricLoader: it reads every fabric.mod.json on the classpath and
// makes their entrypoints (a Kotlin object's entrypoint is its INSTANCE).
package net.fabricmc.loader.api

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

class FabricLoader private constructor() {
    /** Every mod's fabric.mod.json, as read. */
    val mods: List<JsonObject> = ClassLoader.getSystemResources("fabric.mod.json").toList()
        .map { url -> url.openStream().reader().use { JsonParser.parseReader(it).asJsonObject } }

    val isDevelopmentEnvironment get() = java.lang.Boolean.getBoolean("fabric.development")

    fun <T> getEntrypoints(key: String, type: Class<T>): List<T> =
        mods.flatMap { it.getAsJsonObject("entrypoints")?.getAsJsonArray(key) ?: JsonArray() }.map { entry ->
            val made = Class.forName((if (entry.isJsonObject) entry.asJsonObject["value"] else entry).asString)
            type.cast(made.fields.find { it.name == "INSTANCE" }?.get(null) ?: made.getConstructor().newInstance())
        }

    companion object {
        private val loader by lazy { FabricLoader() }

        @JvmStatic fun getInstance() = loader
    }
}
