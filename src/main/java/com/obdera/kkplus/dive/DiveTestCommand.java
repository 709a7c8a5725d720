/*
 * Registers a /dive_test command that fetches or creates the caller's dive and teleports them to
 * (0, 74, 0) with their current rotation. It returns 1 on success and 0 when the dive can't be
 * obtained, and unlike the key packet it neither saves a return location nor activates the
 * station.
 */
package com.obdera.kkplus.dive;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class DiveTestCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(
                Commands.literal("dive_test")
                        .executes(ctx -> {
                            // This throws a command error when the source is not a player, such as
                            // the server console.
                            ServerPlayer player = ctx.getSource().getPlayerOrException();
                            ServerLevel dive = DiveDimensionManager.getDive(player);
                            if (dive == null) {
                                player.sendSystemMessage(Component.literal("Failed to create/load Dive dimension."));
                                return 0;
                            }
                            // Uses block corner coordinates 0 and 0 instead of the block centre of
                            // 0.5 used by the key packet.
                            player.teleportTo(dive, 0, 74, 0, player.getYRot(), player.getXRot());
                            player.sendSystemMessage(Component.literal("You have entered your heart."));
                            return 1;
                        })
        );
    }

}
