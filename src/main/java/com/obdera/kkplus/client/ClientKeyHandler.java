/*
 * Runs each client tick to open the HUD config screen when its key is pressed and to count how
 * long the summon key stays down with a keyblade in the main hand. Once enough consecutive ticks
 * pass, it sends one dive request to the server and starts counting again. getDiveProgress exposes
 * the count as a fraction.
 */
package com.obdera.kkplus.client;

import com.obdera.kkplus.ModTags;
import com.obdera.kkplus.client.screen.DiveHudConfigScreen;
import com.obdera.kkplus.dive.DiveKeyPayload;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;

public class ClientKeyHandler {

    private static int holdTicks = 0;
    private static final int REQUIRED_TICKS = 60;

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        Minecraft mc = Minecraft.getInstance();
        Player player = mc.player;

        // With no player, as on the title screen, the count restarts so a stale hold never carries
        // into a world.
        if (player == null) {
            holdTicks = 0;
            return;
        }

        if (ModKeyMappings.OPEN_HUD_CONFIG.consumeClick()) {
            mc.setScreen(new DiveHudConfigScreen(mc.screen));
        }

        boolean keyDown = ModKeyMappings.SUMMON_PORTAL.isDown();
        boolean holdingKeyblade = player.getMainHandItem().is(ModTags.KEYBLADES);

        // The key must be held with a keyblade in hand for REQUIRED_TICKS to trigger a dive
        if (keyDown && holdingKeyblade) {
            holdTicks++;
            if (holdTicks >= REQUIRED_TICKS) {
                // The count is reset before sending, so keeping the key down triggers again only
                // after another 60 ticks.
                holdTicks = 0;
                PacketDistributor.sendToServer(new DiveKeyPayload());
            }
        } else {
            holdTicks = 0;
        }
    }

    public static void resetHoldTimer() {
        holdTicks = 0;
    }

    public static float getDiveProgress() {
        // For example, 30 of 60 ticks gives 0.5.
        return Math.min(1.0f, (float) holdTicks / REQUIRED_TICKS);
    }
}
