// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.player;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.server.level.*;

public class LocalPlayer extends net.minecraft.world.entity.player.Player {
    public LocalPlayer(ClientLevel level, UUID uuid) { super(level, uuid); }
    public void closeContainer() {
        // Closes the server player's menu by a direct call, where Minecraft sends a close packet
        // to the server.
        ServerPlayer serverPlayer = Minecraft.getInstance().getSingleplayerServer().getPlayer(getUUID());
        if (serverPlayer != null) { serverPlayer.doCloseContainer(); }
        clientSideCloseContainer();
    }
    public void clientSideCloseContainer() { containerMenu = inventoryMenu; Minecraft.getInstance().setScreen(null); }
}
