/*
 * Client-only hooks: registers a class_953 renderer for ModEntities.DOJI_TRASH and, at the end of
 * every client tick, counts down a shared timer; when it reaches zero, it plays one sound from the
 * nearest ModVillagers.DOJI match within range, choosing the Wednesday or other-day sound, and
 * restarts the timer.
 */
package nous.sommes.mercredi.client

import net.fabricmc.api.ClientModInitializer
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry
import net.minecraft.class_1106
import net.minecraft.class_1646
import net.minecraft.class_310
import net.minecraft.class_3419
import net.minecraft.class_953
import nous.sommes.mercredi.ModEntities
import nous.sommes.mercredi.ModSounds
import nous.sommes.mercredi.Wednesday
import nous.sommes.mercredi.villager.ModVillagers
import kotlin.random.Random

@Environment(EnvType.CLIENT)
object NousSommesMercrediClient : ClientModInitializer {

	/**
	 * Ticks remaining until this client next plays a [ModSounds] sting near the closest
	 * [ModVillagers.DOJI] in range.
	 */
	private var ticksUntilNextPlay = 0

	/** The max distance at which a nearby [ModVillagers.DOJI] can trigger a sting. */
	private const val RANGE = 16.0

	/**
	 * Squared once so checks can compare squared distances, 16 * 16 = 256, without a square root.
	 */
	private const val RANGE_SQ = RANGE * RANGE

	private const val VOLUME = 2.0f

	/** Rest between stings, in ticks: 30–70 seconds. */
	private const val MIN_INTERVAL_TICKS = 30 * 20
	private const val MAX_INTERVAL_TICKS = 70 * 20

	override fun onInitializeClient() {
		EntityRendererRegistry.register(ModEntities.DOJI_TRASH) { ctx -> class_953(ctx) }

		ClientTickEvents.END_CLIENT_TICK.register(ClientTickEvents.EndTick { client ->
			onTick(client)
		})
	}

	private fun onTick(client: class_310) {
		val player = client.field_1724
		val world = client.field_1687
		if (player == null || world == null) {
			// Leaving a world zeroes the timer, so the first check after joining runs at once.
			ticksUntilNextPlay = 0
			return
		}

		if (ticksUntilNextPlay > 0) {
			ticksUntilNextPlay--
			return
		}

		// With no match in range this returns without setting the timer, so the scan repeats every
		// tick until one appears.
		val nearestDoji = world.method_18112()
			.asSequence()
			.filterIsInstance<class_1646>()
			.filter { it.method_7231().method_16924() == ModVillagers.DOJI }
			.filter { it.method_5858(player) <= RANGE_SQ }
			.minByOrNull { it.method_5858(player) }
			?: return

		val event = if (Wednesday.isToday()) ModSounds.DOJI_THEME else ModSounds.DOJI_OTHER_DAY
		client.method_1483().method_4873(
			class_1106(event, class_3419.field_15254, VOLUME, 1.0f, nearestDoji, Random.nextLong()),
		)

		ticksUntilNextPlay = randomIntervalTicks()
	}

	/**
	 * nextInt's upper bound is exclusive, hence the +1: delays run from 600 to 1400 ticks
	 * inclusive.
	 */
	private fun randomIntervalTicks(): Int =
		Random.nextInt(MIN_INTERVAL_TICKS, MAX_INTERVAL_TICKS + 1)
}
