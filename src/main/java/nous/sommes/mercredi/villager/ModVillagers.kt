/*
 * Registers the "doji" villager profession under the mod's id when this object is first loaded. It
 * passes class_4158.field_39277 twice, two empty sets and ModSounds.DOJI_THEME.
 */
package nous.sommes.mercredi.villager

import com.google.common.collect.ImmutableSet

import net.minecraft.class_2378
import net.minecraft.class_3852
import net.minecraft.class_4158
import net.minecraft.class_7923

import nous.sommes.mercredi.ModSounds
import nous.sommes.mercredi.NousSommesMercredi

object ModVillagers {
    val DOJI: class_3852 = class_2378.method_10230(
            class_7923.field_41195,
            NousSommesMercredi.id("doji"),
            class_3852("doji", class_4158.field_39277, class_4158.field_39277, ImmutableSet.of(), ImmutableSet.of(), ModSounds.DOJI_THEME)
    )

    /**
     * ModTrades.init reads DOJI, which would trigger the same registration if this had not been
     * called first.
     */
    fun init() {
        // Accessing the object runs the profession registration above
    }
}
