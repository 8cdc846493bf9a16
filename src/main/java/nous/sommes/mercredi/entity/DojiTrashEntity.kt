/*
 * Turns each impact into a lingering effect cloud: after the parent's hit handling, and only when
 * the world's field_9236 flag is false, it reads the Wednesday check once, builds the effect list
 * and colour from it, places the cloud at the projectile's position with any living owner
 * attached, spawns it and then removes the projectile.
 */
package nous.sommes.mercredi.entity

import net.minecraft.class_1293
import net.minecraft.class_1294
import net.minecraft.class_1295
import net.minecraft.class_1299
import net.minecraft.class_1309
import net.minecraft.class_1792
import net.minecraft.class_1844
import net.minecraft.class_1937
import net.minecraft.class_239
import net.minecraft.class_3857
import nous.sommes.mercredi.ModEntities
import nous.sommes.mercredi.ModItems
import nous.sommes.mercredi.Wednesday
import java.util.Optional

/**
 * The projectile behind [nous.sommes.mercredi.item.DojiTrashItem]. Flies like any other
 * throwable item and, on whatever it hits, leaves a poison cloud owned by the living thrower
 * (if any). On Wednesdays the cloud is stronger and also withers.
 */
class DojiTrashEntity : class_3857 {
	/**
	 * Sets no owner; the second constructor fixes the type to ModEntities.DOJI_TRASH and records
	 * the thrower.
	 */
	constructor(entityType: class_1299<out DojiTrashEntity>, world: class_1937) : super(entityType, world)

	constructor(world: class_1937, owner: class_1309) : super(ModEntities.DOJI_TRASH, owner, world)

	override fun method_16942(): class_1792 = ModItems.DOJI_TRASH

	override fun method_7488(hitResult: class_239) {
		super.method_7488(hitResult)
		if (method_37908().field_9236) return

		// Read once so the effect list and cloud colour always agree.
		val wednesday = Wednesday.isToday()
		val effects = if (wednesday) {
			listOf(
				class_1293(class_1294.field_5899, EFFECT_DURATION, WEDNESDAY_POISON_AMPLIFIER),
				class_1293(class_1294.field_5920, EFFECT_DURATION, WEDNESDAY_WITHER_AMPLIFIER),
			)
		} else {
			listOf(class_1293(class_1294.field_5899, EFFECT_DURATION, BASE_POISON_AMPLIFIER))
		}

		// A non-living or absent owner leaves the cloud unowned.
		val cloud = class_1295(method_37908(), method_23317(), method_23318(), method_23321())
		(method_24921() as? class_1309)?.let(cloud::method_5607)
		cloud.method_5603(RADIUS)
		cloud.method_5609(-0.5f)
		cloud.method_5595(10)
		cloud.method_5604(CLOUD_DURATION)
		cloud.method_5596(-0.01f)
		cloud.method_57280(
			class_1844(
				Optional.empty(),
				Optional.of(if (wednesday) WITHER_COLOUR else POISON_COLOUR),
				effects,
			),
		)
		method_37908().method_8649(cloud)

		method_31472()
	}

	companion object {
		private const val RADIUS = 3.0f

		/** 15 seconds. */
		private const val CLOUD_DURATION = 20 * 15

		/** 10 seconds. */
		private const val EFFECT_DURATION = 20 * 10

		private const val BASE_POISON_AMPLIFIER = 0
		private const val WEDNESDAY_POISON_AMPLIFIER = 2
		private const val WEDNESDAY_WITHER_AMPLIFIER = 2

		/**
		 * RGB values used as the cloud colour, picked by the same flag as the effects.
		 */
		private const val POISON_COLOUR = 0x4E9331
		private const val WITHER_COLOUR = 0x352A27
	}
}
