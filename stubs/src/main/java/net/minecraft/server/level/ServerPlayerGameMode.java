// Stand-in for Minecraft 1.21.1's ServerPlayerGameMode: using an item on a block and breaking one.
package net.minecraft.server.level;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.level.*;

public class ServerPlayerGameMode {
    protected final ServerPlayer player;
    public ServerPlayerGameMode(ServerPlayer player) { this.player = player; }
    public InteractionResult useItemOn(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hitResult) {
        // Only the block's item-free use and block placing are tried here; Minecraft first tries
        // the block's use with the held item, then the item's own use.
        InteractionResult result = level.getBlockState(hitResult.getBlockPos()).useWithoutItem(level, player, hitResult);
        if (result.consumesAction() || !(stack.getItem() instanceof BlockItem blockItem)) { return result; }
        return blockItem.place(player, level, stack, hitResult);
    }
    public boolean destroyBlock(BlockPos pos) {
        ServerLevel level = player.serverLevel();
        BlockState state = level.getBlockState(pos);
        if (!player.isCreative() && state.getDestroyProgress(player, level, pos) <= 0.0F) { return false; }
        if (NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, state, player)).isCanceled()) { return false; }
        return level.removeBlock(pos, false);
    }
}
