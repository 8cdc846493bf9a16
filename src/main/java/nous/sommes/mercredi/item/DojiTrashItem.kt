/*
 * On use, plays a sound at the user's position; when world.field_9236 is false it spawns a
 * DojiTrashEntity holding the stack and aimed from the user's rotation. It then records a stat,
 * calls method_57008(1, user) on the stack and returns the stack with the field_9236 flag.
 */
package nous.sommes.mercredi.item

import net.minecraft.class_1268
import net.minecraft.class_1271
import net.minecraft.class_1657
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_1937
import net.minecraft.class_3417
import net.minecraft.class_3419
import net.minecraft.class_3468

import nous.sommes.mercredi.entity.DojiTrashEntity

class DojiTrashItem(settings: class_1792.class_1793) : class_1792(settings) {
    override fun method_7836(world: class_1937, user: class_1657, hand: class_1268): class_1271<class_1799> {
        val stack = user.method_5998(hand)
        // Pitch is 0.4 / (random * 0.4 + 0.8), so a random value of 0 gives 0.5 and a value of 1
        // gives about 0.33.
        world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_14910, class_3419.field_15248, 0.5f, 0.4f / (world.field_9229.method_43057() * 0.4f + 0.8f))
        if (!world.field_9236) {
            val doji = DojiTrashEntity(world, user)
            // The entity gets the stack before method_57008 changes it.
            doji.method_16940(stack)
            doji.method_24919(user, user.method_36455(), user.method_36454(), -20f, 0.5f, 1.0f)
            world.method_8649(doji)
        }
        user.method_7259(class_3468.field_15372.method_14956(this))
        stack.method_57008(1, user)
        return class_1271.method_29237(stack, world.field_9236)
    }
}
