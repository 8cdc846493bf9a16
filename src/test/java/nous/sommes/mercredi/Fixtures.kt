package nous.sommes.mercredi

import net.minecraft.class_1299
import net.minecraft.class_1937
import net.minecraft.class_310
import nous.sommes.mercredi.villager.ModVillagers

/** The client as the start creates it: creating it loads the mod. */
val client: class_310 = class_310.method_1551()

fun forceDay(wednesday: Boolean) = System.setProperty("${NousSommesMercredi.MOD_ID}.force", "$wednesday")

/** A villager in the world at x, a Doji where asked. */
fun villager(world: class_1937, doji: Boolean, x: Double = 0.0) = class_1299.field_6077.method_5883(world).apply {
    if (doji) method_7195(method_7231().method_16921(ModVillagers.DOJI))
    method_5814(x, 0.0, 0.0)
    world.method_8649(this)
}
