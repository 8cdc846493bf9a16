/*
 * When the entity being drawn is a class_3851 whose method_7231().method_16924() equals
 * ModVillagers.INSTANCE.getDOJI(), this returns from method_17151 just before its third call to
 * method_23199. Any other entity goes through method_17151 as usual.
 */
package nous.sommes.mercredi.client.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1309;
import net.minecraft.class_3851;
import net.minecraft.class_3885;
import net.minecraft.class_4587;
import net.minecraft.class_4597;

import nous.sommes.mercredi.villager.ModVillagers;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Keeps the level badge off the Doji villager by cancelling the clothing feature render
 * before its third layer call ({@code ordinal = 2}).
 */
@Environment(EnvType.CLIENT)
@Mixin(class_3885.class)
public abstract class VillagerClothingFeatureRendererMixin {

    @Inject(
            method = "method_17151(Lnet/minecraft/class_4587;Lnet/minecraft/class_4597;ILnet/minecraft/class_1309;FFFFFF)V",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_3885;method_23199(Lnet/minecraft/class_583;Lnet/minecraft/class_2960;Lnet/minecraft/class_4587;Lnet/minecraft/class_4597;ILnet/minecraft/class_1309;I)V",
                    ordinal = 2
            ),
            cancellable = true
    )
    private void nousSommesMercredi$skipDojiLevelBadge(
            class_4587 matrices, class_4597 vertexConsumers, int light, class_1309 entity,
            float limbAngle, float limbDistance, float tickDelta, float animationProgress,
            float headYaw, float headPitch, CallbackInfo ci
    ) {
        // The instanceof pattern both filters and casts, so an entity that is not a class_3851
        // never reaches the comparison and is left alone.
        if (entity instanceof class_3851 villager && villager.method_7231().method_16924() == ModVillagers.INSTANCE.getDOJI()) {
            // Cancelling here also skips every step after the third call, while the first two
            // calls have already run.
            ci.cancel();
        }
    }
}
