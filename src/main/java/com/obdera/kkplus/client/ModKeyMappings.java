/*
 * Defines the mod's two key mappings, both in the kkplus category, and adds them to the game when
 * the key-mapping event calls register.
 */
package com.obdera.kkplus.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;

import org.lwjgl.glfw.GLFW;

public class ModKeyMappings {

    public static final KeyMapping SUMMON_PORTAL = new KeyMapping(
            "key.kkplus.summon_portal",
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_K,
            "key.categories.kkplus"
    );

    /**
     * Starts unbound, so the player must assign a key in the controls menu before it can open the
     * HUD screen.
     */
    public static final KeyMapping OPEN_HUD_CONFIG = new KeyMapping(
            "key.kkplus.open_hud_config",
            InputConstants.Type.KEYSYM,
            InputConstants.UNKNOWN.getValue(),
            "key.categories.kkplus"
    );

    public static void register(RegisterKeyMappingsEvent event) {
        event.register(SUMMON_PORTAL);
        event.register(OPEN_HUD_CONFIG);
    }
}
