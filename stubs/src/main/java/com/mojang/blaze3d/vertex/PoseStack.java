// Stand-in for Minecraft 1.21.1.
package com.mojang.blaze3d.vertex;

import java.util.*;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

/**
 * Poses hold no normal matrix, unlike Minecraft, which also transforms one.
 */
public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>(List.of(new Pose(new Matrix4f())));
    public void translate(double x, double y, double z) { last().pose.translate((float) x, (float) y, (float) z); }
    public void scale(float x, float y, float z) { last().pose.scale(x, y, z); }
    public void mulPose(Quaternionf rotation) { last().pose.rotate(rotation); }
    public void pushPose() { poses.addLast(new Pose(new Matrix4f(last().pose))); }
    public void popPose() { poses.removeLast(); }
    public Pose last() { return poses.getLast(); }
    public record Pose(Matrix4f pose) {
    }
}
