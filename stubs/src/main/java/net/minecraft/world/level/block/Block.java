// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.block;

import com.mojang.serialization.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour {
    public static final MapCodec<Block> CODEC = simpleCodec(Block::new);
    public static final int UPDATE_CLIENTS = 2;
    public static final int UPDATE_ALL = 3;
    private final BlockState defaultBlockState = new BlockState(this);
    public Block(BlockBehaviour.Properties properties) { super(properties); }
    protected MapCodec<? extends Block> codec() { return CODEC; }
    public final BlockState defaultBlockState() { return defaultBlockState; }
    public void setPlacedBy(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
    }
    public MutableComponent getName() {
        ResourceLocation id = BuiltInRegistries.BLOCK.getKey(this);
        // A path with slashes keeps them here, where Minecraft's description id turns each slash
        // into a dot.
        return Component.translatable("block." + id.getNamespace() + "." + id.getPath());
    }
}
