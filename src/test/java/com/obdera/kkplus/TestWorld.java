package com.obdera.kkplus;

import java.util.*;

import net.minecraft.client.*;
import net.minecraft.client.main.*;
import net.minecraft.core.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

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
