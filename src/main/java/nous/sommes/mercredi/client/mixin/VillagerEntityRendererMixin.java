package nous.sommes.mercredi.client.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1646;
import net.minecraft.class_4587;
import net.minecraft.class_620;
import net.minecraft.class_630;
import net.minecraft.class_963;

import nous.sommes.mercredi.client.render.DojiModelState;
import nous.sommes.mercredi.villager.ModVillagers;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Restyles the Doji villager. After the vanilla setup, it marks the model, hides the nose
 * and reshapes the arms; other villagers get the vanilla arm pose back.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_963.class)
public abstract class VillagerEntityRendererMixin {

    /** Vanilla villager "crossed arms" pitch ({@code -0.75}) and the {@code -1.0} z pivot. */
    @Unique
    private static final float VANILLA_ARMS_PITCH = -0.75F;
    @Unique
    private static final float VANILLA_ARMS_PIVOT_Z = -1.0F;
    /** Arm scale used for the Doji. */
    @Unique
    private static final float DOJI_ARMS_STRETCH = 1.5F;

    /**
     * Runs at TAIL, after the vanilla setup, so these values override it. It runs for every
     * villager, so the shared model never keeps one villager's state into the next.
     */
    @Inject(
            method = "method_4149(Lnet/minecraft/class_1646;Lnet/minecraft/class_4587;F)V",
            at = @At("TAIL")
    )
    private void nousSommesMercredi$restyleDoji(
            class_1646 villager, class_4587 matrices, float amount, CallbackInfo ci
    ) {
        // Casting through Object is needed because the mixin class is not a compile-time subtype
        // of class_963.
        class_963 renderer = (class_963) (Object) this;
        class_620<class_1646> model = renderer.method_4038();
        // One flag drives every change below, so both branches always write the same parts.
        boolean doji = villager.method_7231().method_16924()
                == ModVillagers.INSTANCE.getDOJI();

        ((DojiModelState) model).nousSommesMercredi$setDoji(doji);

        // This cast holds because the accessor mixin targets class_620, the model's type.
        ((VillagerResemblingModelAccessor) model).getNose().field_3665 = !doji; // the Doji has no nose

        // The shared model is reused for every villager, so the vanilla pose is restored too.
        class_630 arms = model.method_32008().method_32086("arms");
        arms.field_3654 = doji ? 0.0F : VANILLA_ARMS_PITCH;
        arms.field_3655 = doji ? 0.0F : VANILLA_ARMS_PIVOT_Z;
        // Each line writes a value in both branches. Dropping the non-Doji value would leave the
        // Doji pose on later villagers.
        arms.field_37939 = doji ? DOJI_ARMS_STRETCH : 1.0F;
    }
}
