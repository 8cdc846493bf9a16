/*
 * Adds a doji flag to each class_620 through DojiModelState. When the flag is set, every
 * method_17150 call ends by forcing field_3665 of field_27529 to false.
 * VillagerEntityRendererMixin writes the flag before each villager, so a method_17150 call sees
 * whichever villager was last prepared on that model instance.
 */
package nous.sommes.mercredi.client.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_620;
import net.minecraft.class_630;

import nous.sommes.mercredi.client.render.DojiModelState;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Marks our villager models as "the Doji" model and keeps the hat brim hidden for this model
 * regardless of the hat's type.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_620.class)
public abstract class VillagerResemblingModelMixin implements DojiModelState {

    /**
     * The injection below writes to this same part, which VillagerResemblingModelAccessor exposes
     * as getHatRim.
     */
    @Shadow @Final private class_630 field_27529; // hat_rim

    /**
     * Starts false, so a model that is never marked is left as it was.
     */
    @Unique
    private boolean nousSommesMercredi$doji;

    @Override
    public void nousSommesMercredi$setDoji(boolean doji) {
        this.nousSommesMercredi$doji = doji;
    }

    @Override
    public boolean nousSommesMercredi$isDoji() {
        return this.nousSommesMercredi$doji;
    }

    /**
     * Running at TAIL overrides whatever method_17150 just set from visible. When the flag is
     * false, nothing changes.
     */
    @Inject(method = "method_17150", at = @At("TAIL"))
    private void nousSommesMercredi$keepBrimHidden(boolean visible, CallbackInfo ci) {
        if (this.nousSommesMercredi$doji) {
            this.field_27529.field_3665 = false;
        }
    }
}
