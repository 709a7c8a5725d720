/*
 * Keyhole block variant that marks itself as local and can only be mined by creative players or by
 * players holding an item in the keyblade tag, matching the check in KeyholeBreakHandler.
 */
package com.obdera.kkplus.keyhole;

import com.obdera.kkplus.ModTags;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public final class LocalKeyholeBlock extends KeyholeBlock {
    /**
     * Builds the block from its properties alone, with no extra state.
     */
    public static final MapCodec<LocalKeyholeBlock> CODEC = simpleCodec(LocalKeyholeBlock::new);

    public LocalKeyholeBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends KeyholeBlock> codec() {
        return CODEC;
    }

    @Override
    protected boolean isLocal() {
        return true;
    }

    @Override
    public float getDestroyProgress(BlockState state, Player player, BlockGetter level, BlockPos pos) {
        // A progress of 0 means mining never advances, so other players can't wear the block down.
        return player.isCreative() || player.getMainHandItem().is(ModTags.KEYBLADES)
                ? super.getDestroyProgress(state, player, level, pos)
                : 0.0F;
    }
}
