// Stand-in for Minecraft 1.21.1's ServerPlayer; the joined client's LocalPlayer follows it.
package net.minecraft.server.level;

import java.util.*;
import java.util.function.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.commands.*;
import net.minecraft.network.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.world.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
    public final MinecraftServer server;
    public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode(this);
    public final List<String> chat = new ArrayList<>();
    private LocalPlayer client;
    private int containerCounter;
    public ServerPlayer(MinecraftServer server, ServerLevel level, UUID uuid) { super(level, uuid); this.server = server; }
    public ServerLevel serverLevel() { return (ServerLevel) level(); }
    /**
     * Always returns true and only sets the creative flag, unlike Minecraft, which returns false
     * when the mode is unchanged.
     */
    public boolean setGameMode(GameType gameMode) { creative = gameMode == GameType.CREATIVE; return true; }
    public void connect(LocalPlayer client) { this.client = client; syncClient(); }
    public void teleportTo(ServerLevel level, double x, double y, double z, float yaw, float pitch) {
        setLevel(level);
        setPos(x, y, z);
        setYRot(yaw);
        setXRot(pitch);
        setYHeadRot(yaw);
        syncClient();
    }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { super.setItemInHand(hand, stack); syncClient(); }
    private void syncClient() {
        if (client == null) { return; }
        Minecraft minecraft = Minecraft.getInstance();
        if (minecraft.level == null || minecraft.level.dimension() != level().dimension()) {
            minecraft.level = new ClientLevel(serverLevel());
        }
        client.setLevel(minecraft.level);
        client.setPos(getX(), getY(), getZ());
        client.setYRot(getYRot());
        client.setXRot(getXRot());
        for (InteractionHand hand : InteractionHand.values()) { client.setItemInHand(hand, getItemInHand(hand)); }
    }
    public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(this, server); }
    /**
     * Adds the text to chat and prints it to standard output instead of sending it to the client
     * as Minecraft does.
     */
    public void sendSystemMessage(Component component) {
        chat.add(component.getString());
        System.out.println("[Chat to " + getUUID() + "] " + component.getString());
    }
    public OptionalInt openMenu(MenuProvider menuProvider, Consumer<RegistryFriendlyByteBuf> extraDataWriter) {
        if (containerMenu != inventoryMenu) { closeContainer(); }
        containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = menuProvider.createMenu(containerCounter, getInventory(), this);
        RegistryFriendlyByteBuf extraData = new RegistryFriendlyByteBuf();
        extraDataWriter.accept(extraData);
        containerMenu = menu;
        if (client != null) {
            MenuScreens.create(menu.getType(), Minecraft.getInstance(), containerCounter, menuProvider.getDisplayName(), extraData);
        }
        return OptionalInt.of(containerCounter);
    }
    public void closeContainer() {
        if (client != null) { client.clientSideCloseContainer(); }
        doCloseContainer();
    }
    public void doCloseContainer() { containerMenu.removed(this); containerMenu = inventoryMenu; }
}
