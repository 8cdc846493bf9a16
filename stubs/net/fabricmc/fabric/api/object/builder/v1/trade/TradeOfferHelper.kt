// Stand-in for Fabric API's TradeOfferHelper: it adds trade factories to class_3853's.
package net.fabricmc.fabric.api.`object`.builder.v1.trade

import net.minecraft.class_3852
import net.minecraft.class_3853

object TradeOfferHelper {
    fun registerVillagerOffers(profession: class_3852, level: Int, factories: VillagerOffersAdder) = factories.onRegister(
        class_3853.field_17067.getOrPut(profession, ::mutableMapOf).getOrPut(level, ::mutableListOf), false)

    fun interface VillagerOffersAdder { fun onRegister(factories: MutableList<class_3853.class_1652>, rebalanced: Boolean) }
}
