// Stand-ins for Minecraft 1.21.1's worlds (they keep their entities and sounds), entities and effects.
// Plain: nothing moves, and a thrown item's tick ends in a hit where it is.
package net.minecraft

import java.util.Optional

interface class_5425
interface class_1315
open class class_1266
open class class_239
enum class class_3730 { field_16459 }
enum class class_1311 { field_17715 }

open class class_1937(@JvmField val field_9236: Boolean) : class_5425 {
    @JvmField val field_9229 = class_5819()
    val entities = mutableListOf<class_1297>()
    val sounds = mutableListOf<class_3414>()

    fun method_8608() = field_9236
    fun method_8649(entity: class_1297) = entities.add(entity)

    fun method_43128(except: class_1657?, x: Double, y: Double, z: Double, sound: class_3414, category: class_3419, volume: Float, pitch: Float) {
        sounds += sound
    }
}

class class_638 : class_1937(true) {
    fun method_18112(): Iterable<class_1297> = entities
}

class class_5819 : java.util.Random() {
    fun method_43048(bound: Int) = nextInt(bound)
    fun method_43057() = nextFloat()
}

/**
 * The type is not kept here, whereas Minecraft's entity keeps it for getType.
 */
open class class_1297(type: class_1299<*>?, private val world: class_1937) {
    private val random = class_5819()
    private var x = 0.0
    private var y = 0.0
    private var z = 0.0

    fun method_37908() = world
    fun method_23317() = x
    fun method_23318() = y
    fun method_23321() = z
    fun method_59922() = random
    fun method_36455() = 0f
    fun method_36454() = 0f

    fun method_5814(x: Double, y: Double, z: Double) {
        this.x = x
        this.y = y
        this.z = z
    }

    fun method_5858(other: class_1297) = (x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z)

    /** Takes this entity out of its world. */
    fun method_31472() { world.entities -= this }

    /** One tick. */
    open fun method_5773() {}
}

open class class_1309(type: class_1299<*>?, world: class_1937) : class_1297(type, world) {
    private val hands = mutableMapOf<class_1268, class_1799>()

    fun method_5998(hand: class_1268) = hands.getValue(hand)
    fun method_6122(hand: class_1268, stack: class_1799) { hands[hand] = stack }
}

open class class_1657(world: class_1937) : class_1309(null, world) {
    val messages = mutableListOf<class_2561>()
    val stats = mutableMapOf<class_3445<*>, Int>()

    fun method_7353(message: class_2561, overlay: Boolean) { messages += message }
    fun method_7259(stat: class_3445<*>) { stats.merge(stat, 1, Int::plus) }
}

/** No profession at level 1 until told; vanilla interaction begins trading. */
open class class_1646(type: class_1299<out class_1646>?, world: class_1937) : class_1309(type, world), class_3851 {
    private var data = class_3850(class_3852.field_17051, 1)
    var experience = 0
    var customer: class_1657? = null

    /** Made on first use by the factories of this villager's profession and level. */
    private val offers by lazy {
        // Every factory of the level makes one offer, and the list is made only once. Minecraft's
        // villager draws at most two factories at random and adds more offers as it levels up.
        class_3853.field_17067[data.profession]?.get(data.level).orEmpty().map { it.method_7246(this, method_59922()) }
    }

    override fun method_7231() = data

    override fun method_7195(data: class_3850) {
        this.data = data
    }

    fun method_19625(experience: Int) { this.experience = experience }
    /**
     * Returns entityData and changes nothing, whereas Minecraft's villager also sets its type from
     * the biome for some spawn reasons.
     */
    fun method_5943(world: class_5425?, difficulty: class_1266?, spawnReason: class_3730?, entityData: class_1315?) = entityData

    /**
     * Takes the player as customer on either side and with no checks. Minecraft's villager refuses
     * when it is a baby, sleeping or has no offers, and it begins trading only on the server.
     */
    fun method_5992(player: class_1657, hand: class_1268): class_1269 {
        customer = player
        return class_1269.method_29236(method_37908().field_9236)
    }

    fun method_8264() = offers
}

open class class_1299<T : class_1297> private constructor(private val factory: class_4049<T>) {
    fun method_5883(world: class_1937) = factory.method_18384(this, world)

    fun interface class_4049<E : class_1297> { fun method_18384(type: class_1299<E>, world: class_1937): E }

    class class_1300<E : class_1297> private constructor(private val factory: class_4049<E>) {
        fun method_5905(id: String) = class_1299(factory)

        companion object {
            @JvmStatic fun <E : class_1297> method_5903(factory: class_4049<E>, spawnGroup: class_1311) = class_1300(factory)
        }
    }

    companion object { @JvmField val field_6077 = class_1299<class_1646>(::class_1646) }
}

abstract class class_3857(type: class_1299<out class_3857>, world: class_1937) : class_1297(type, world) {
    private var owner: class_1297? = null
    private var stack: class_1799? = null

    constructor(type: class_1299<out class_3857>, owner: class_1309, world: class_1937) : this(type, world) {
        this.owner = owner
        method_5814(owner.method_23317(), owner.method_23318(), owner.method_23321())
    }

    protected abstract fun method_16942(): class_1792
    fun method_24921() = owner
    fun method_7495() = stack ?: class_1799(method_16942())
    fun method_16940(stack: class_1799) { this.stack = class_1799(stack.item) }

    /** Plain: nothing flies, so the launch changes nothing. */
    fun method_24919(shooter: class_1297, pitch: Float, yaw: Float, roll: Float, speed: Float, divergence: Float) {}
    protected open fun method_7488(hitResult: class_239) {}

    override fun method_5773() = method_7488(class_239())
}

class class_1295(world: class_1937, x: Double, y: Double, z: Double) : class_1297(null, world) {
    var owner: class_1309? = null
    var radius = 0f
    var radiusOnUse = 0f
    var radiusGrowth = 0f
    var waitTime = 0
    var duration = 0
    var potionContents: class_1844? = null

    init { method_5814(x, y, z) }

    fun method_5607(owner: class_1309) { this.owner = owner }
    fun method_5603(radius: Float) { this.radius = radius }
    fun method_5609(radiusOnUse: Float) { this.radiusOnUse = radiusOnUse }
    fun method_5595(waitTime: Int) { this.waitTime = waitTime }
    fun method_5604(duration: Int) { this.duration = duration }
    fun method_5596(radiusGrowth: Float) { this.radiusGrowth = radiusGrowth }
    fun method_57280(potionContents: class_1844) { this.potionContents = potionContents }
}

object class_1294 {
    @JvmField val field_5899 = class_2960("minecraft", "poison")
    @JvmField val field_5920 = class_2960("minecraft", "wither")
}

data class class_1293(val effect: class_2960, val duration: Int, val amplifier: Int)

data class class_1844(val potion: Optional<Any>, val customColor: Optional<Int>, val customEffects: List<class_1293>)
