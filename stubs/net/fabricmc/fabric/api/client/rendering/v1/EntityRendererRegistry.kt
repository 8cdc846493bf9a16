// Stand-in for Fabric API's EntityRendererRegistry: it keeps each entity type's renderer factory.
package net.fabricmc.fabric.api.client.rendering.v1

import net.minecraft.class_1297
import net.minecraft.class_1299
import net.minecraft.class_5617

object EntityRendererRegistry {
    @JvmField val FACTORIES = mutableMapOf<class_1299<*>, class_5617<*>>()

    fun <E : class_1297> register(type: class_1299<out E>, factory: class_5617<E>) { FACTORIES[type] = factory }
}
