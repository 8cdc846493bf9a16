// Stand-ins for Minecraft 1.21.1's models, model parts and entity renderers. Plain: no pixels; the
// vertex consumers record the texture of each layer drawn into them.
package net.minecraft

class class_4587

class class_4597 { @JvmField val layers = mutableListOf<class_2960>() }

abstract class class_583<T : class_1297>

class class_630(private val children: Map<String, class_630> = mapOf()) {
    @JvmField var field_3665 = true
    @JvmField var field_3654 = 0f
    @JvmField var field_3655 = 0f
    @JvmField var field_37939 = 1f

    fun method_32086(name: String) = children.getValue(name)
}

open class class_620<T : class_1297> : class_583<T>() {
    private val field_27525 = class_630()
    private val field_27529 = class_630()
    private val hat = class_630(mapOf("hat_rim" to field_27529))
    private val root = class_630(mapOf(
        "head" to class_630(mapOf("hat" to hat, "nose" to field_27525)),
        "arms" to class_630().apply { field_3654 = -0.75f; field_3655 = -1f },
    ))

    fun method_32008() = root

    fun method_17150(visible: Boolean) {
        hat.field_3665 = visible
        field_27529.field_3665 = visible
    }
}

fun interface class_5617<T : class_1297> {
    fun method_32166(context: class_5618): class_897<T>

    class class_5618
}

abstract class class_897<T : class_1297>(context: class_5617.class_5618)

open class class_953<T : class_1297>(context: class_5617.class_5618) : class_897<T>(context)

open class class_963(context: class_5617.class_5618) : class_897<class_1646>(context) {
    private val model = class_620<class_1646>()
    private val clothing = class_3885(model)

    fun method_4038() = model
    protected open fun method_4149(villager: class_1646, matrices: class_4587, amount: Float) {}

    /**
     * Unlike the game, which first poses the model and draws the villager's own texture, this
     * render only calls method_4149 and then the clothing layers, passing zeros for the pose
     * angles.
     */
    fun method_3936(villager: class_1646, yaw: Float, tickDelta: Float, matrices: class_4587, vertexConsumers: class_4597, light: Int) {
        method_4149(villager, matrices, tickDelta)
        clothing.method_17151(matrices, vertexConsumers, light, villager, 0f, 0f, tickDelta, 0f, 0f, 0f)
    }
}
