// Stand-in for Minecraft 1.21.1's VillagerClothingFeatureRenderer: the type, profession and
// level-badge layers, each its own call. Plain: every badge is the first level's.
package net.minecraft;

public class class_3885<T extends class_1309 & class_3851> extends class_3887<T, class_583<T>> {
    private final class_620<T> model;

    public class_3885(class_620<T> model) {
        this.model = model;
    }

    public void method_17151(class_4587 matrices, class_4597 vertexConsumers, int light, T entity,
            float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
        class_2960 profession = class_7923.field_41195.method_10221(entity.method_7231().getProfession());
        // The game picks hat visibility by type and profession; here always true.
        model.method_17150(true);
        // Always plains, unlike the game's per-type texture.
        method_23199(model, texture("minecraft", "type/plains"), matrices, vertexConsumers, light, entity, -1);
        method_23199(model, texture(profession.getNamespace(), "profession/" + profession.getPath()), matrices, vertexConsumers, light, entity, -1);
        method_23199(model, texture("minecraft", "profession_level/stone"), matrices, vertexConsumers, light, entity, -1);
    }

    private static class_2960 texture(String namespace, String path) {
        return new class_2960(namespace, "textures/entity/villager/" + path + ".png");
    }
}
