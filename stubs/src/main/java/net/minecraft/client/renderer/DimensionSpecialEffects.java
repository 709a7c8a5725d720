// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.renderer;

import java.util.*;
import java.util.concurrent.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.dimension.*;
import net.minecraft.world.phys.*;

public abstract class DimensionSpecialEffects {
    public static final Map<ResourceLocation, DimensionSpecialEffects> EFFECTS = new ConcurrentHashMap<>();
    /**
     * All five arguments are discarded here, where Minecraft stores them for its getters.
     */
    public DimensionSpecialEffects(float cloudLevel, boolean hasGround, SkyType skyType, boolean forceBrightLightmap, boolean constantAmbientLight) {
    }
    public static DimensionSpecialEffects forType(DimensionType type) { return EFFECTS.get(type.effectsLocation()); }
    public abstract Vec3 getBrightnessDependentFogColor(Vec3 color, float brightness);
    public abstract boolean isFoggyAt(int x, int z);
    public enum SkyType {
        NONE, NORMAL, END
    }
}
