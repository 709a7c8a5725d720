/*
 * Declares the client config for the dive HUD's position and size, built once in the static block
 * into SPEC; reset writes the defaults back.
 */
package com.obdera.kkplus.client;

import net.neoforged.neoforge.common.ModConfigSpec;

public class ClientConfig {
    public static final ModConfigSpec SPEC;

    public static final ModConfigSpec.IntValue HUD_X;
    public static final ModConfigSpec.IntValue HUD_Y;
    public static final ModConfigSpec.IntValue HUD_WIDTH;
    public static final ModConfigSpec.IntValue HUD_HEIGHT;

    static {
        ModConfigSpec.Builder builder = new ModConfigSpec.Builder();

        builder.push("dive_hud");
        HUD_X = builder.comment("Distance from the center of the screen.")
                .defineInRange("x", 0, -1000, 1000);
        HUD_Y = builder.comment("Distance from the bottom of the screen.")
                .defineInRange("y", 90, 0, 1000);
        HUD_WIDTH = builder.defineInRange("width", 120, 10, 1000);
        HUD_HEIGHT = builder.defineInRange("height", 8, 1, 100);
        builder.pop();

        SPEC = builder.build();
    }

    /**
     * These numbers repeat the defaults given to defineInRange, so changing a default means
     * changing it in both places.
     */
    public static void reset() {
        HUD_X.set(0);
        HUD_Y.set(90);
        HUD_WIDTH.set(120);
        HUD_HEIGHT.set(8);
    }
}
