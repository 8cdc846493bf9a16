package nous.sommes.mercredi.client.render;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/** Marks a villager-resembling model as being the Doji model variant. */
@Environment(EnvType.CLIENT)
public interface DojiModelState {

    /**
     * A mixin on class_620 implements this, so any class_620 instance can be cast to it.
     */
    void nousSommesMercredi$setDoji(boolean doji);

    boolean nousSommesMercredi$isDoji();
}
