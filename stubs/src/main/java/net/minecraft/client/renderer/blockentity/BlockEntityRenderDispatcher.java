// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.level.block.entity.*;

public class BlockEntityRenderDispatcher {
    public static final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> PROVIDERS = new HashMap<>();
    private final Map<BlockEntityType<?>, BlockEntityRenderer<?>> renderers = new HashMap<>();
    public <E extends BlockEntity> BlockEntityRenderer<E> getRenderer(E blockEntity) {
        return (BlockEntityRenderer<E>) renderers.computeIfAbsent(blockEntity.getType(), type -> PROVIDERS.containsKey(type)
                ? PROVIDERS.get(type).create(new BlockEntityRendererProvider.Context()) : null);
    }
    public <E extends BlockEntity> void render(E blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource) {
        BlockEntityRenderer<E> renderer = getRenderer(blockEntity);
        // Fixed light and overlay values are passed, where Minecraft reads light from the level.
        if (renderer != null) { renderer.render(blockEntity, partialTick, poseStack, bufferSource, 0xF000F0, 0xA0000); }
    }
}
