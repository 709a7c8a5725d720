package com.obdera.kkplus.dive;

import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.world.phys.Vec3;
import org.jetbrains.annotations.NotNull;

/**
 * Client sky rendering for dive dimensions: no clouds, sky or fog.
 */
public class DiveDimensionEffects extends DimensionSpecialEffects {

    public DiveDimensionEffects() {
        // A NaN cloud height means clouds are not drawn.
        super(
                Float.NaN,          // no clouds
                false,              // no ground
                SkyType.NONE,       // no sky
                false,              // no forced bright lightmap
                false               // no constant ambient light
        );
    }

    /**
     * Ignores the incoming colour and brightness, so fog is always black.
     */
    @Override
    public @NotNull Vec3 getBrightnessDependentFogColor(@NotNull Vec3 color, float brightness) {
        // Pure void black
        return new Vec3(0.0, 0.0, 0.0);
    }

    @Override
    public boolean isFoggyAt(int x, int z) {
        return false;
    }

}
