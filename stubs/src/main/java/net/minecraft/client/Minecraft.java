// Stand-in for Minecraft 1.21.1's client: one player, key and mouse input, ticks and frames without a window.
package net.minecraft.client;

import com.mojang.blaze3d.platform.*;
import java.util.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;

public class Minecraft {
    /**
     * The gui size is fixed, where Minecraft derives it from the window and gui scale.
     */
    public static final int GUI_WIDTH = 427;
    public static final int GUI_HEIGHT = 240;
    private static Minecraft instance;
    public final Font font = new Font();
    public LocalPlayer player;
    public ClientLevel level;
    public Screen screen;
    private final BlockEntityRenderDispatcher blockEntityRenderDispatcher = new BlockEntityRenderDispatcher();
    private MinecraftServer singleplayerServer;
    public Minecraft() { instance = this; }
    public static Minecraft getInstance() { return instance; }
    public MinecraftServer getSingleplayerServer() { return singleplayerServer; }
    public BlockEntityRenderDispatcher getBlockEntityRenderDispatcher() { return blockEntityRenderDispatcher; }
    /**
     * Builds the server and joins the player at once, while Minecraft runs the integrated server
     * on its own thread and connects through a channel.
     */
    public void startIntegratedServer(Map<String, Object> save) {
        singleplayerServer = new MinecraftServer(save);
        ServerPlayer serverPlayer = singleplayerServer.joinPlayer("Dev");
        level = new ClientLevel(serverPlayer.serverLevel());
        player = new LocalPlayer(level, serverPlayer.getUUID());
        serverPlayer.connect(player);
    }
    public void disconnect() { setScreen(null); singleplayerServer.stopServer(); player = null; level = null; }
    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) { KeyMapping.releaseAll(); screen.init(this, GUI_WIDTH, GUI_HEIGHT); }
    }
    /**
     * Only posts the client tick events; Minecraft's tick also advances the level, screen and
     * input.
     */
    public void tick() { NeoForge.EVENT_BUS.post(new ClientTickEvent.Pre()); NeoForge.EVENT_BUS.post(new ClientTickEvent.Post()); }
    public GuiGraphics renderFrame() {
        GuiGraphics graphics = new GuiGraphics(GUI_WIDTH, GUI_HEIGHT);
        if (screen != null) {
            screen.render(graphics, 0, 0, 0.0F);
        } else { NeoForge.EVENT_BUS.post(new RenderGuiEvent.Post(graphics)); }
        return graphics;
    }
    public void pressKey(int keyCode) {
        if (screen != null) { screen.keyPressed(keyCode, 0, 0); return; }
        InputConstants.Key key = InputConstants.getKey(keyCode, 0);
        KeyMapping.set(key, true);
        KeyMapping.click(key);
    }
    public void releaseKey(int keyCode) { KeyMapping.set(InputConstants.getKey(keyCode, 0), false); }
    public void typeText(String text) {
        for (char character : text.toCharArray()) {
            if (screen != null) { screen.charTyped(character, 0); }
        }
    }
    public void click(double mouseX, double mouseY) {
        if (screen != null) { screen.mouseClicked(mouseX, mouseY, 0); }
    }
    public void scroll(double mouseX, double mouseY, double amount) {
        if (screen != null) { screen.mouseScrolled(mouseX, mouseY, 0.0, amount); }
    }
}
