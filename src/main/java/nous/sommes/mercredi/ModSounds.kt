/*
 * Registers two sound events under the mod's namespace when this object is first loaded, and
 * init() exists only to trigger that loading.
 */
package nous.sommes.mercredi

import net.minecraft.class_2378
import net.minecraft.class_2960
import net.minecraft.class_3414
import net.minecraft.class_7923

object ModSounds {
    val DOJI_THEME: class_3414 = register("doji_theme")
    val DOJI_OTHER_DAY: class_3414 = register("doji_other_day")

    private fun register(path: String): class_3414 {
        // One id serves as both the registry key and the sound event's own id, so the two always
        // match.
        val id: class_2960 = NousSommesMercredi.id(path)
        return class_2378.method_10230(
            class_7923.field_41172,
            id,
            class_3414.method_47908(id),
        )
    }

    /** Called from onInitialize to force this object's fields to be initialised. */
    fun init() {}
}
