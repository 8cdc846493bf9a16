/*
 * Registers the single thrown item, a DojiTrashItem keyed by the mod's "doji_trash" id, when this
 * object is first loaded.
 */
package nous.sommes.mercredi

import net.minecraft.class_1792
import net.minecraft.class_2378
import net.minecraft.class_5321
import net.minecraft.class_7923
import net.minecraft.class_7924
import nous.sommes.mercredi.item.DojiTrashItem

object ModItems {
    /**
     * Registration runs in this initialiser, so it happens once, on whichever first access loads
     * the object.
     */
    val DOJI_TRASH: class_1792 = class_2378.method_39197(
        class_7923.field_41178,
        class_5321.method_29179(class_7924.field_41197, NousSommesMercredi.id("doji_trash")),
        DojiTrashItem(class_1792.class_1793().method_7889(16)),
    )

    /** Called from onInitialize to force this object's fields to be initialised. */
    fun init() {}
}
