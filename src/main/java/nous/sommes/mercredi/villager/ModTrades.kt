/*
 * Adds one level-1 offer to the DOJI profession from ModVillagers, trading one
 * class_1802.field_8477 for one DOJI_TRASH stack.
 */
package nous.sommes.mercredi.villager

import net.fabricmc.fabric.api.`object`.builder.v1.trade.TradeOfferHelper
import net.minecraft.class_1799
import net.minecraft.class_1802
import net.minecraft.class_1914
import net.minecraft.class_3853
import net.minecraft.class_9306

import nous.sommes.mercredi.ModItems

object ModTrades {
    fun init() {
        TradeOfferHelper.registerVillagerOffers(ModVillagers.DOJI, 1) { factories, rebalanced ->
            factories.add(class_3853.class_1652 { entity, random ->
                class_1914(class_9306(class_1802.field_8477, 1), class_1799(ModItems.DOJI_TRASH), 12, 1, 0.05F)
            })
        }
    }
}
