// Stand-in for Minecraft 1.21.1's FeatureRenderer. Java, so that a subclass's unqualified call to
// method_23199 names the subclass as its owner, as the game's bytecode does.
package net.minecraft;

public abstract class class_3887<T extends class_1297, M extends class_583<T>> {
    /** Plain: it records the layer's texture in the vertex consumers. */
    protected static <T extends class_1309> void method_23199(class_583<T> model, class_2960 texture, class_4587 matrices, class_4597 vertexConsumers, int light, T entity, int color) {
        vertexConsumers.layers.add(texture);
    }
}
