// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public class BlockItem extends Item {
    private final Block block;
    public BlockItem(Block block, Item.Properties properties) { super(properties); this.block = block; }
    public Block getBlock() { return block; }
    public InteractionResult place(Player player, Level level, ItemStack stack, BlockHitResult hitResult) {
        // Only air counts as free and the default state is always placed; Minecraft also fills
        // replaceable blocks and uses placement state.
        BlockPos pos = level.getBlockState(hitResult.getBlockPos()).isAir() ? hitResult.getBlockPos() : hitResult.getBlockPos().relative(hitResult.getDirection());
        if (!level.getBlockState(pos).isAir()) { return InteractionResult.FAIL; }
        BlockState state = block.defaultBlockState();
        level.setBlock(pos, state, 11);
        block.setPlacedBy(level, pos, state, player, stack);
        if (!player.isCreative()) { stack.shrink(1); }
        return InteractionResult.sidedSuccess(level.isClientSide);
    }
}
