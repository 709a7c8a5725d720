/*
 * Draws the keyblades of a dead-keyblades block as flat textured cards. For each placement from
 * the block entity, it moves to the blade's spot in the block, turns and tilts it, scales it, and
 * then emits a two-sided quad. The blade's atlas id picks which texture slice the quad shows. All
 * cards share one atlas, so every blade goes into the same buffer.
 */
package com.obdera.kkplus.client;

import com.obdera.kkplus.block.entity.DeadKeybladesBlockEntity;
import com.obdera.kkplus.block.entity.KeybladeInstance;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.AABB;

import org.joml.Matrix4f;

public class DeadKeybladesRenderer implements BlockEntityRenderer<DeadKeybladesBlockEntity> {

    private static final ResourceLocation ATLAS =
            ResourceLocation.fromNamespaceAndPath("kkplus", "textures/keyblades/dk_atlas.png");

    private static final float KEYBLADE_WIDTH = 0.75F;
    private static final float KEYBLADE_HEIGHT = 1.67F;

    /**
     * Nothing from the context is kept; the signature exists so DeadKeybladesRenderer::new fits
     * the renderer provider.
     */
    public DeadKeybladesRenderer(BlockEntityRendererProvider.Context context) {
    }

    /**
     * NeoForge asks the renderer, not the block entity, for the box that decides culling.
     */
    @Override
    public AABB getRenderBoundingBox(DeadKeybladesBlockEntity blockEntity) {
        // Delegating keeps the box defined in one place, so the block entity and the renderer
        // cannot disagree on it.
        return blockEntity.getRenderBoundingBox();
    }

    @Override
    public void render(DeadKeybladesBlockEntity blockEntity, float partialTick, PoseStack poseStack,
                       MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        // Fetched once outside the loop because every blade uses the same atlas texture and render
        // type.
        VertexConsumer buffer = bufferSource.getBuffer(RenderType.entityCutout(ATLAS));

        for (KeybladeInstance keyblade : blockEntity.getKeyblades()) {
            // Push and pop keep each blade's transforms from piling onto the next blade.
            poseStack.pushPose();

            // Adding 0.5 centres the offset on the block; the negative y sinks the blade's base
            // below the block floor by its burial depth.
            poseStack.translate(0.5 + keyblade.x(), -keyblade.buryDepth(), 0.5 + keyblade.z());
            // Yaw is applied first, so the tilts that follow act in the blade's own turned frame;
            // scale comes last and resizes the card about its base.
            poseStack.mulPose(Axis.YP.rotationDegrees(keyblade.yRotation()));
            poseStack.mulPose(Axis.XP.rotationDegrees(keyblade.tiltX()));
            poseStack.mulPose(Axis.ZP.rotationDegrees(keyblade.tiltZ()));
            poseStack.scale(keyblade.scale(), keyblade.scale(), keyblade.scale());

            renderKeyblade(poseStack, buffer, packedLight, packedOverlay, keyblade.keybladeId());

            poseStack.popPose();
        }
    }

    /**
     * Emits one KEYBLADE_WIDTH by KEYBLADE_HEIGHT card in the current pose, centred on x with its
     * base at y 0. The back face repeats the corners in reverse order with the normal flipped, so
     * the card still shows from behind under entityCutout's back-face culling.
     */
    private void renderKeyblade(PoseStack poseStack, VertexConsumer buffer, int packedLight,
                                int packedOverlay, int keybladeId) {
        PoseStack.Pose pose = poseStack.last();
        Matrix4f matrix = pose.pose();

        float w = KEYBLADE_WIDTH;
        float h = KEYBLADE_HEIGHT;

        // The atlas holds 10 keyblades side by side
        float u0 = keybladeId / 10.0f;
        // Id 3, for example, samples u from 0.3 to 0.4.
        float u1 = (keybladeId + 1) / 10.0f;

        // Front face
        buffer.addVertex(matrix, -w / 2, 0, 0)
                .setColor(255, 255, 255, 255)
                .setUv(u0, 0)
                .setOverlay(packedOverlay)
                .setLight(packedLight)
                .setNormal(pose, 0, 0, 1);
        buffer.addVertex(matrix, w / 2, 0, 0)
                .setColor(255, 255, 255, 255)
                .setUv(u1, 0)
                .setOverlay(packedOverlay)
                .setLight(packedLight)
                .setNormal(pose, 0, 0, 1);
        buffer.addVertex(matrix, w / 2, h, 0)
                .setColor(255, 255, 255, 255)
                .setUv(u1, 1)
                .setOverlay(packedOverlay)
                .setLight(packedLight)
                .setNormal(pose, 0, 0, 1);
        buffer.addVertex(matrix, -w / 2, h, 0)
                .setColor(255, 255, 255, 255)
                .setUv(u0, 1)
                .setOverlay(packedOverlay)
                .setLight(packedLight)
                .setNormal(pose, 0, 0, 1);

        // Back face
        buffer.addVertex(matrix, -w / 2, h, 0)
                .setColor(255, 255, 255, 255)
                .setUv(u0, 1)
                .setOverlay(packedOverlay)
                .setLight(packedLight)
                .setNormal(pose, 0, 0, -1);
        buffer.addVertex(matrix, w / 2, h, 0)
                .setColor(255, 255, 255, 255)
                .setUv(u1, 1)
                .setOverlay(packedOverlay)
                .setLight(packedLight)
                .setNormal(pose, 0, 0, -1);
        buffer.addVertex(matrix, w / 2, 0, 0)
                .setColor(255, 255, 255, 255)
                .setUv(u1, 0)
                .setOverlay(packedOverlay)
                .setLight(packedLight)
                .setNormal(pose, 0, 0, -1);
        buffer.addVertex(matrix, -w / 2, 0, 0)
                .setColor(255, 255, 255, 255)
                .setUv(u0, 0)
                .setOverlay(packedOverlay)
                .setLight(packedLight)
                .setNormal(pose, 0, 0, -1);
    }
}
