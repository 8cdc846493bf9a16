/*
 * Reports whether the local date is a Wednesday; in a development environment, a system property
 * set to exactly true or false overrides the date.
 */
package nous.sommes.mercredi

import net.fabricmc.loader.api.FabricLoader
import java.time.DayOfWeek
import java.time.LocalDate

object Wednesday {
	private const val FORCE_PROPERTY = "${NousSommesMercredi.MOD_ID}.force"

	fun isToday(): Boolean {
		forced()?.let { return it }
		return LocalDate.now().dayOfWeek == DayOfWeek.WEDNESDAY
	}

	private fun forced(): Boolean? {
		if (!FabricLoader.getInstance().isDevelopmentEnvironment) return null
		// Any other value, or none, gives null and falls back to the date.
		return System.getProperty(FORCE_PROPERTY)?.toBooleanStrictOrNull()
	}
}
