// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class BlockItem extends Item {
    private final Block block;
    public BlockItem(Block block, Item.Properties properties) { super(properties); this.block = block; }
    public Block getBlock() { return block; }
    public InteractionResult place(Player player, Level level, ItemStack stack, BlockHitResult hitResult) {
        BlockPos pos = level.getBlockState(hitResult.getBlockPos()).isAir() ? hitResult.getBlockPos() : hitResult.getBlockPos().relative(hitResult.getDirection());
        if (!level.getBlockState(pos).isAir()) { return InteractionResult.FAIL; }
        BlockState state = block.defaultBlockState();
        level.setBlock(pos, state, 11);
        block.setPlacedBy(level, pos, state, player, stack);
        if (!player.isCreative()) { stack.shrink(1); }
        return InteractionResult.sidedSuccess(level.isClientSide);
    }
}
