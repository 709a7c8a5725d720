// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.components.events.*;
import net.minecraft.client.gui.narration.*;
import net.minecraft.network.chat.*;
import org.lwjgl.glfw.*;

public abstract class Screen implements Renderable {
    protected final Component title;
    public int width;
    public int height;
    protected Minecraft minecraft;
    protected Font font;
    private final List<GuiEventListener> children = new ArrayList<>();
    private final List<Renderable> renderables = new ArrayList<>();
    private GuiEventListener focused;
    private GuiGraphics blurredFrame;
    protected Screen(Component title) { this.title = title; }
    public final void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.font = minecraft.font;
        this.width = width;
        this.height = height;
        children.clear();
        renderables.clear();
        focused = null;
        init();
    }
    protected void init() {
    }
    protected <T extends GuiEventListener & Renderable & NarratableEntry> T addRenderableWidget(T widget) {
        children.add(widget);
        renderables.add(widget);
        return widget;
    }
    protected void setInitialFocus(GuiEventListener listener) { setFocused(listener); }
    public void setFocused(GuiEventListener listener) {
        if (focused != null) { focused.setFocused(false); }
        focused = listener;
        if (listener != null) { listener.setFocused(true); }
    }
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        renderBackground(graphics, mouseX, mouseY, partialTick);
        for (Renderable renderable : renderables) { renderable.render(graphics, mouseX, mouseY, partialTick); }
    }
    public void renderBackground(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        if (graphics == blurredFrame) { throw new IllegalStateException("Can only blur once per frame"); }
        blurredFrame = graphics;
        // Fills flat translucent dark, where Minecraft blurs the world and draws a gradient.
        graphics.fill(0, 0, width, height, 0xC0101010);
    }
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        for (GuiEventListener child : children) {
            if (child.mouseClicked(mouseX, mouseY, button)) { setFocused(child); return true; }
        }
        return false;
    }
    public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) { return false; }
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        // Escape always closes, where Minecraft first asks shouldCloseOnEsc; Tab and arrow focus
        // navigation are absent.
        if (keyCode == GLFW.GLFW_KEY_ESCAPE) { onClose(); return true; }
        return focused != null && focused.keyPressed(keyCode, scanCode, modifiers);
    }
    public boolean charTyped(char codePoint, int modifiers) { return focused != null && focused.charTyped(codePoint, modifiers); }
    public void onClose() { minecraft.setScreen(null); }
}
