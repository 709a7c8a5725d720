// Stand-in for Minecraft 1.21.1's BlockState: blocks here have one state and no properties.
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.*;

public class BlockState {
    private final Block block;
    public BlockState(Block block) { this.block = block; }
    public Block getBlock() { return block; }
    public boolean is(Block other) { return block == other; }
    public boolean isAir() { return block == Blocks.AIR; }
    /**
     * Always false, because stub blocks have no properties, so setValue below always throws, as
     * Minecraft does for a property the block lacks.
     */
    public boolean hasProperty(Property<?> property) { return false; }
    public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
        throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
    }
    public float getDestroySpeed(BlockGetter level, BlockPos pos) { return block.properties.destroyTime; }
    public boolean requiresCorrectToolForDrops() { return block.properties.requiresCorrectToolForDrops; }
    public float getDestroyProgress(Player player, BlockGetter level, BlockPos pos) {
        return block.getDestroyProgress(this, player, level, pos);
    }
    public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hitResult) {
        return block.useWithoutItem(this, level, hitResult.getBlockPos(), player, hitResult);
    }
    public void onRemove(Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        block.onRemove(this, level, pos, newState, movedByPiston);
    }
}
