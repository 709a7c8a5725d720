// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.renderer;

import java.util.*;
import java.util.concurrent.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public final class ItemBlockRenderTypes {
    private static final Map<Block, RenderType> LAYERS = new ConcurrentHashMap<>();
    public static void setRenderLayer(Block block, RenderType type) { LAYERS.put(block, type); }
    /**
     * A block with no layer set gives null here, where Minecraft defaults to solid.
     */
    public static RenderType getChunkRenderType(BlockState state) { return LAYERS.get(state.getBlock()); }
}
