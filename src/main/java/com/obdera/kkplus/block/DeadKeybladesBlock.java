/*
 * A block whose only job is to hold a DeadKeybladesBlockEntity. newBlockEntity creates one for
 * each placed block. CODEC rebuilds the block from its properties alone, because the block keeps
 * no other state.
 */
package com.obdera.kkplus.block;

import com.obdera.kkplus.block.entity.DeadKeybladesBlockEntity;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Keeps BaseEntityBlock's invisible render shape, because DeadKeybladesRenderer draws the block.
 */
public class DeadKeybladesBlock extends BaseEntityBlock {
    /**
     * simpleCodec fits because the only constructor argument is the properties.
     */
    public static final MapCodec<DeadKeybladesBlock> CODEC = simpleCodec(DeadKeybladesBlock::new);

    public DeadKeybladesBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Each position gets its own block entity, so each placed block keeps its own keyblades.
        return new DeadKeybladesBlockEntity(pos, state);
    }
}
