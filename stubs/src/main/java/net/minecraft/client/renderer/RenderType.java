// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.renderer;

import java.util.*;
import java.util.concurrent.*;
import net.minecraft.resources.*;

public final class RenderType {
    private static final RenderType CUTOUT = new RenderType("cutout");
    private static final Map<ResourceLocation, RenderType> ENTITY_CUTOUT = new ConcurrentHashMap<>();
    private final String name;
    /**
     * A type carries only its name here and sets up no render state.
     */
    private RenderType(String name) { this.name = name; }
    public static RenderType cutout() { return CUTOUT; }
    public static RenderType entityCutout(ResourceLocation texture) {
        return ENTITY_CUTOUT.computeIfAbsent(texture, location -> new RenderType("entity_cutout " + location));
    }
    public String toString() { return name; }
}
