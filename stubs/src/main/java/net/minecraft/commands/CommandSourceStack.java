// Stand-in for Minecraft 1.21.1's CommandSourceStack: a player's or the console's.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;

public class CommandSourceStack {
    private final ServerPlayer player;
    /**
     * The server argument is dropped. Only the player is kept, and it is null for the console.
     */
    public CommandSourceStack(ServerPlayer player, MinecraftServer server) { this.player = player; }
    public ServerPlayer getPlayerOrException() throws CommandSyntaxException {
        if (player == null) { throw new CommandSyntaxException("A player is required to run this command here"); }
        return player;
    }
    public void sendFailure(Component message) {
        if (player != null) {
            player.sendSystemMessage(message);
        } else { System.out.println("[Server] " + message.getString()); }
    }
}
