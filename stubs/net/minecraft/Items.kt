// Stand-ins for Minecraft 1.21.1's items, stats, texts (resolved through the mods' lang/en_us.json),
// villager professions and trades.
package net.minecraft

import com.google.common.collect.ImmutableSet
import java.util.function.Predicate
import net.fabricmc.loader.api.FabricLoader

interface class_1935 { fun method_8389(): class_1792 }

open class class_1792(private val settings: class_1793) : class_1935 {
    override fun method_8389() = this
    fun method_7882() = settings.maxCount
    override fun toString() = "${class_7923.field_41178.method_10221(this)}"
    open fun method_7836(world: class_1937, user: class_1657, hand: class_1268) = class_1271(class_1269.field_5811, user.method_5998(hand))

    class class_1793 {
        internal var maxCount = 64

        fun method_7889(maxCount: Int) = apply { this.maxCount = maxCount }
    }
}

class class_1799(item: class_1935, var count: Int = 1) {
    val item = item.method_8389()

    /**
     * The entity is ignored and the count always drops, whereas Minecraft skips the decrement when
     * the entity is a player in creative mode.
     */
    fun method_57008(amount: Int, entity: class_1309?) { count -= amount }
    override fun toString() = "$count $item"
}

object class_1802 {
    @JvmField val field_8477 = class_2378.method_10230(class_7923.field_41178, class_2960("minecraft", "diamond"), class_1792(class_1792.class_1793()))
}

enum class class_1268 { field_5808 }

enum class class_1269 {
    field_5812, field_21466, field_5811;

    companion object { @JvmStatic fun method_29236(swingHand: Boolean) = if (swingHand) field_5812 else field_21466 }
}

data class class_1271<T>(val result: class_1269, val value: T) {
    companion object {
        @JvmStatic fun <T> method_29237(value: T, swingHand: Boolean) = class_1271(class_1269.method_29236(swingHand), value)
    }
}

object class_3468 { @JvmField val field_15372 = class_3448<class_1792>() }

class class_3448<T> { fun method_14956(key: T) = class_3445(this, key) }

data class class_3445<T>(val type: class_3448<T>, val key: T)

data class class_2561(val key: String) {
    fun method_10851() = lang.getOrDefault(key, key)

    companion object {
        private val lang by lazy {
            FabricLoader.getInstance().mods.mapNotNull { json("assets/${it["id"].asString}/lang/en_us.json") }
                .flatMap { it.entrySet() }.associate { it.key to it.value.asString }
        }

        @JvmStatic fun method_43471(key: String) = class_2561(key)
    }
}

object class_3853 {
    @JvmField val field_17067 = mutableMapOf<class_3852, MutableMap<Int, MutableList<class_1652>>>()

    fun interface class_1652 { fun method_7246(entity: class_1297, random: class_5819): class_1914 }
}

data class class_1914(val buy: class_9306, val sell: class_1799, val maxUses: Int, val merchantExperience: Int, val priceMultiplier: Float)

data class class_9306(val item: class_1935, val count: Int)

data class class_3852(
    val id: String, val heldWorkstation: Predicate<class_4158>, val acquirableWorkstation: Predicate<class_4158>,
    val gatherableItems: ImmutableSet<class_1792>, val secondaryJobSites: ImmutableSet<class_2248>, val workSound: class_3414?,
) {
    companion object {
        @JvmField val field_17051 = class_2378.method_10230(class_7923.field_41195, class_2960("minecraft", "none"),
            class_3852("none", class_4158.field_39277, class_4158.field_39277, ImmutableSet.of(), ImmutableSet.of(), null))
    }
}

data class class_3850(val profession: class_3852, val level: Int) {
    fun method_16924() = profession
    fun method_16921(profession: class_3852) = copy(profession = profession)
}

interface class_3851 {
    fun method_7231(): class_3850
    fun method_7195(data: class_3850)
}

class class_4158 {
    companion object {
        @JvmField val field_39277 = Predicate<class_4158> { false }
    }
}

open class class_2248
