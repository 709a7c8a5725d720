// Stand-in for Minecraft 1.21.1.
package com.mojang.blaze3d.vertex;

import org.joml.*;

/**
 * Colour, overlay, light and normal are discarded here; Minecraft's consumers receive them.
 */
public interface VertexConsumer {
    VertexConsumer addVertex(float x, float y, float z);
    VertexConsumer setUv(float u, float v);
    default VertexConsumer setColor(int red, int green, int blue, int alpha) { return this; }
    default VertexConsumer setOverlay(int packedOverlay) { return this; }
    default VertexConsumer setLight(int packedLight) { return this; }
    default VertexConsumer setNormal(PoseStack.Pose pose, float x, float y, float z) { return this; }
    default VertexConsumer addVertex(Matrix4f pose, float x, float y, float z) {
        Vector3f position = pose.transformPosition(x, y, z, new Vector3f());
        return addVertex(position.x(), position.y(), position.z());
    }
}
