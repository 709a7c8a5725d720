package com.obdera.kkplus.client;

import net.minecraft.client.gui.GuiGraphics;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

/**
 * Draws the dive hold's progress as a bar placed and sized by ClientConfig. KkPlus subscribes this
 * class to the game bus.
 */
public class DiveProgressHud {

    @SubscribeEvent
    public static void onRenderGui(RenderGuiEvent.Post event) {
        float progress = ClientKeyHandler.getDiveProgress();
        if (progress <= 0) {
            return;
        }
        GuiGraphics graphics = event.getGuiGraphics();
        int width = ClientConfig.HUD_WIDTH.get();
        int height = ClientConfig.HUD_HEIGHT.get();
        // HUD_X moves the bar's centre away from the screen's centre, and HUD_Y is the distance
        // from the bottom of the screen to the bar's top.
        int left = graphics.guiWidth() / 2 + ClientConfig.HUD_X.get() - width / 2;
        int top = graphics.guiHeight() - ClientConfig.HUD_Y.get();
        graphics.fill(left, top, left + width, top + height, 0xFF100A16);
        graphics.fill(left, top, left + (int) (width * progress), top + height, 0xFFB37CE6);
    }
}
