package nous.sommes.mercredi

import net.fabricmc.api.ModInitializer
import net.minecraft.class_2960
import nous.sommes.mercredi.villager.ModTrades
import nous.sommes.mercredi.villager.ModVillagers
import org.slf4j.LoggerFactory

/**
 * Common entry point for the Nous Sommes Mercredi mod, shared by the server and the client.
 *
 * Mod content (villagers, items, trades, sounds, ...) is registered here. Anything that must
 * NOT run on a dedicated server belongs in
 * [nous.sommes.mercredi.client.NousSommesMercrediClient] instead.
 */
object NousSommesMercredi : ModInitializer {
	/**
	 * Also the prefix of the system property that Wednesday reads, giving
	 * "nous-sommes-mercredi.force".
	 */
	const val MOD_ID = "nous-sommes-mercredi"

	private val LOGGER = LoggerFactory.getLogger(MOD_ID)

	/**
	 * Each init() only forces its object to load. Any object these touch while loading is
	 * initialised then, even if it comes later in this list.
	 */
	override fun onInitialize() {
		ModSounds.init()
		ModItems.init()
		ModEntities.init()
		ModVillagers.init()
		ModTrades.init()

		LOGGER.info("Nous sommes mercredi !")
	}

	/**
	 * Every id this mod creates takes MOD_ID as its namespace. Only the path varies.
	 */
	fun id(path: String): class_2960 = class_2960.method_60655(MOD_ID, path)
}
