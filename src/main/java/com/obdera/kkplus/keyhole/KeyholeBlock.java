package com.obdera.kkplus.keyhole;

import com.mojang.serialization.MapCodec;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Right-clicking opens the keyhole screen on the level's spawn list. LocalKeyholeBlock reuses all
 * of it, and isLocal switches it to the settings of its own position.
 */
public class KeyholeBlock extends Block {
    public static final MapCodec<KeyholeBlock> CODEC = simpleCodec(KeyholeBlock::new);

    public KeyholeBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends KeyholeBlock> codec() {
        return CODEC;
    }

    protected boolean isLocal() {
        return false;
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        if (player instanceof ServerPlayer serverPlayer) {
            openMenu(serverPlayer, pos, false);
        }
        return InteractionResult.sidedSuccess(level.isClientSide);
    }

    /**
     * A placed local keyhole stores its settings at once, so it filters spawns and is saved before
     * anyone opens it. The player who placed it is then asked for a name.
     */
    @Override
    public void setPlacedBy(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
        super.setPlacedBy(level, pos, state, placer, stack);
        if (isLocal() && placer instanceof ServerPlayer serverPlayer) {
            KeyholeDimensionData data = KeyholeDimensionData.get(serverPlayer.serverLevel());
            data.localSettings(pos);
            data.setDirty();
            openMenu(serverPlayer, pos, true);
        }
    }

    /**
     * Replacing a local keyhole with another block drops its settings, so the spot stops filtering
     * spawns.
     */
    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        if (isLocal() && !newState.is(this) && level instanceof ServerLevel serverLevel) {
            KeyholeDimensionData.get(serverLevel).removeLocal(pos);
        }
        super.onRemove(state, level, pos, newState, movedByPiston);
    }

    /**
     * The extra data holds the values the server menu snapshots, written in the order KeyholeMenu's
     * buffer constructor reads them: pos, local, namingOnly, whitelist, entries, name.
     */
    private void openMenu(ServerPlayer player, BlockPos pos, boolean namingOnly) {
        KeyholeDimensionData data = KeyholeDimensionData.get(player.serverLevel());
        KeyholeDimensionData.Settings settings = isLocal() ? data.localSettings(pos) : null;
        boolean whitelist = settings != null ? settings.isWhitelist() : data.isWhitelist();
        List<ResourceLocation> entries = settings != null ? settings.entries() : data.entries();
        String name = settings != null ? settings.name() : "";
        player.openMenu(new SimpleMenuProvider((containerId, inventory, menuPlayer) -> new KeyholeMenu(containerId, inventory, pos, isLocal()), getName()),
                buffer -> {
                    buffer.writeBlockPos(pos);
                    buffer.writeBoolean(isLocal());
                    buffer.writeBoolean(namingOnly);
                    buffer.writeBoolean(whitelist);
                    buffer.writeVarInt(entries.size());
                    entries.forEach(buffer::writeResourceLocation);
                    buffer.writeUtf(name);
                });
    }
}
