/*
 * Lets the player edit four integer HUD settings from ClientConfig (x, y, width, height) in text
 * boxes and writes them back when the screen is left. init fills the boxes from the current config
 * values. reset restores the config and the box text together. saveAndClose parses each box, using
 * a fallback for that field, then returns to the parent screen. Escape goes through onClose, so
 * leaving that way saves just as the Done button does.
 */
package com.obdera.kkplus.client.screen;

import com.obdera.kkplus.client.ClientConfig;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class DiveHudConfigScreen extends Screen {
    /**
     * Screen shown again once the values are saved.
     */
    private final Screen parent;
    private EditBox xBox; private EditBox yBox; private EditBox widthBox; private EditBox heightBox;
    public DiveHudConfigScreen(Screen parent) { super(Component.literal("KKPlus HUD Config")); this.parent = parent; }

    @Override
    protected void init() {
        // Boxes are 100 wide and start 50 left of centre, so they sit centred; render draws their
        // labels 100 pixels further left, at centre minus 150.
        int cx = width / 2; int w = 100; int h = 20; int left = cx - 50;
        xBox = new EditBox(font, left, 50, w, h, Component.literal("X Position"));
        yBox = new EditBox(font, left, 90, w, h, Component.literal("Y Position"));
        widthBox = new EditBox(font, left, 130, w, h, Component.literal("Width"));
        heightBox = new EditBox(font, left, 170, w, h, Component.literal("Height"));

        xBox.setValue(String.valueOf(ClientConfig.HUD_X.get())); yBox.setValue(String.valueOf(ClientConfig.HUD_Y.get()));
        widthBox.setValue(String.valueOf(ClientConfig.HUD_WIDTH.get())); heightBox.setValue(String.valueOf(ClientConfig.HUD_HEIGHT.get()));

        addRenderableWidget(xBox); addRenderableWidget(yBox); addRenderableWidget(widthBox); addRenderableWidget(heightBox);

        // Reset Defaults button
        addRenderableWidget(Button.builder(Component.literal("Reset Defaults"), b -> reset()).bounds(cx - 105, 215, 100, 20).build());
        // Done button
        addRenderableWidget(Button.builder(Component.literal("Done"), b -> saveAndClose()).bounds(cx + 5, 215, 100, 20).build());
    }

    private void reset() {
        ClientConfig.reset();
        // The box text has to change too, because saveAndClose reads the boxes and would otherwise
        // write the old values back over the reset; these literals match the fallbacks used there.
        xBox.setValue("0"); yBox.setValue("90"); widthBox.setValue("120"); heightBox.setValue("8");
    }

    private void saveAndClose() {
        ClientConfig.HUD_X.set(parse(xBox.getValue(), 0));
        ClientConfig.HUD_Y.set(parse(yBox.getValue(), 90));
        ClientConfig.HUD_WIDTH.set(parse(widthBox.getValue(), 120));
        ClientConfig.HUD_HEIGHT.set(parse(heightBox.getValue(), 8));
        minecraft.setScreen(parent);
    }

    /**
     * Any text that is not a whole number, such as "", "12.5" or "abc", yields the fallback, so
     * "abc" in the Y box stores 90.
     */
    private int parse(String v, int fallback) { try { return Integer.parseInt(v); } catch (NumberFormatException e) { return fallback; } }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        super.render(graphics, mouseX, mouseY, partialTick);
        graphics.drawCenteredString(font, title, width / 2, 20, -1);
        // Each label's y is 6 below the top of its box (50, 90, 130, 170), which lines it up with
        // the box text.
        graphics.drawString(font, "X Position", width / 2 - 150, 56, -1); graphics.drawString(font, "Y Position", width / 2 - 150, 96, -1);
        graphics.drawString(font, "Width", width / 2 - 150, 136, -1); graphics.drawString(font, "Height", width / 2 - 150, 176, -1);
    }

    @Override
    public void onClose() { saveAndClose(); }
}
