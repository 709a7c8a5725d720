package com.obdera.kkplus;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Boots the game once, as the start does, and acts as the player through the host's own calls.
 */
final class TestWorld {
    static final Minecraft MINECRAFT = Main.boot();

    private TestWorld() {
    }

    /** Starts a server on the given save, or a new one, with the player joined. */
    static MinecraftServer start(Map<String, Object> save) {
        if (MINECRAFT.getSingleplayerServer() != null && MINECRAFT.player != null) {
            MINECRAFT.disconnect();
        }
        KeyMapping.releaseAll();
        MINECRAFT.startIntegratedServer(save);
        MINECRAFT.tick();
        return MINECRAFT.getSingleplayerServer();
    }

    static MinecraftServer start() {
        return start(new HashMap<>());
    }

    static ServerPlayer player() {
        return MINECRAFT.getSingleplayerServer().getPlayer(MINECRAFT.player.getUUID());
    }

    static void hold(ItemLike item) {
        player().setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item));
    }

    /** Right-clicks the top face of the block at pos with the held item. */
    static void use(BlockPos pos) {
        ServerPlayer player = player();
        player.gameMode.useItemOn(player, player.level(), player.getMainHandItem(), InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false));
    }

    /** Lets ticks pass on the integrated server and the client. */
    static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            MINECRAFT.getSingleplayerServer().tickServer();
            MINECRAFT.tick();
        }
    }
}
