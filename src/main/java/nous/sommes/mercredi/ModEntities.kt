/*
 * Registers the thrown Doji Trash's entity type, built from DojiTrashEntity's constructor in spawn
 * group field_17715, the first time this object is touched.
 */
package nous.sommes.mercredi

import net.minecraft.class_1299
import net.minecraft.class_1311
import net.minecraft.class_2378
import net.minecraft.class_5321
import net.minecraft.class_7923
import net.minecraft.class_7924
import nous.sommes.mercredi.entity.DojiTrashEntity

object ModEntities {
    /**
     * The key carries the mod-qualified doji_trash id, while the builder gets only the bare path.
     */
    val DOJI_TRASH: class_1299<DojiTrashEntity> = class_2378.method_39197(
        class_7923.field_41177,
        class_5321.method_29179(class_7924.field_41266, NousSommesMercredi.id("doji_trash")),
        class_1299.class_1300.method_5903(::DojiTrashEntity, class_1311.field_17715).method_5905("doji_trash"),
    )

    /** Called from onInitialize to force this object's fields to be initialised. */
    fun init() {}
}
