/*
 * Lets other code cast a class_620 to this interface to read its field_27525 and field_27529 parts
 * as class_630.
 */
package nous.sommes.mercredi.client.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_620;
import net.minecraft.class_630;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/** Exposes the villager parts we reshape/hide for the Doji pose. */
@Environment(EnvType.CLIENT)
@Mixin(class_620.class)
public interface VillagerResemblingModelAccessor {

    /**
     * VillagerEntityRendererMixin sets field_3665 on this part for each villager it prepares.
     */
    @Accessor("field_27525")
    class_630 getNose();

    @Accessor("field_27529")
    class_630 getHatRim();
}
