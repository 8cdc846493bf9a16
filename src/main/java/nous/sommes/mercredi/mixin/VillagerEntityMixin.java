/*
 * Hooks class_1646 in two places. After method_5943 returns, each villager passing through it has
 * a 1 in 5 chance of taking the DOJI value with experience 1. At the start of method_5992,
 * interaction with a DOJI villager is cut short unless Wednesday.INSTANCE.isToday() is true, and
 * only the side where method_8608 is false sends the player a message.
 */
package nous.sommes.mercredi.mixin;

import net.minecraft.class_1266;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1315;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_3730;
import net.minecraft.class_5425;

import nous.sommes.mercredi.Wednesday;
import nous.sommes.mercredi.villager.ModVillagers;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Turns some freshly spawned villagers into Doji and stops players trading with him unless
 * it is Wednesday.
 */
@Mixin(class_1646.class)
public abstract class VillagerEntityMixin {

    /** 1 in {@value} chance that a spawned villager becomes Doji. */
    @Unique
    private static final int DOJI_SPAWN_RATIO = 5;

    /**
     * Runs at RETURN, after the rest of method_5943 has finished.
     */
    @Inject(method = "method_5943", at = @At("RETURN"))
    private void nousSommesMercredi$spawnAsDoji(
            class_5425 world,
            class_1266 difficulty,
            class_3730 spawnReason,
            class_1315 entityData,
            CallbackInfoReturnable<class_1315> cir
    ) {
        class_1646 villager = (class_1646) (Object) this;
        // method_43048(5) yields 0 to 4, and only 0 goes on. For example, a draw of 3 returns here
        // and leaves the villager unchanged.
        if (villager.method_59922().method_43048(DOJI_SPAWN_RATIO) != 0) {
            return;
        }
        // Switch to the Doji profession and set experience to 1.
        villager.method_7195(villager.method_7231().method_16921(ModVillagers.INSTANCE.getDOJI()));
        villager.method_19625(1);
    }

    @Inject(method = "method_5992", at = @At("HEAD"), cancellable = true)
    private void nousSommesMercredi$refuseTradeOutsideWednesday(
            class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1269> cir
    ) {
        class_1646 villager = (class_1646) (Object) this;
        // Non-Doji villagers, and a Doji on a Wednesday, fall through to the unchanged
        // method_5992.
        if (villager.method_7231().method_16924() != ModVillagers.INSTANCE.getDOJI() || Wednesday.INSTANCE.isToday()) {
            return;
        }

        // The same result is computed on both sides, but only the side where method_8608 is false
        // sends the message.
        boolean clientSide = villager.method_37908().method_8608();
        if (!clientSide) {
            player.method_7353(class_2561.method_43471("message.nous-sommes-mercredi.not_wednesday"), true);
        }
        // Setting a return value at HEAD cancels the rest of method_5992, and clientSide picks the
        // result.
        cir.setReturnValue(class_1269.method_29236(clientSide));
    }
}
