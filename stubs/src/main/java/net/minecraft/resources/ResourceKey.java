// Stand-in for Minecraft 1.21.1's ResourceKey: one shared instance per registry and location.
package net.minecraft.resources;

import java.util.*;
import java.util.concurrent.*;
import net.minecraft.core.*;

public final class ResourceKey<T> {
    private static final Map<String, ResourceKey<?>> VALUES = new ConcurrentHashMap<>();
    private final ResourceLocation location;
    private ResourceKey(ResourceLocation location) { this.location = location; }
    public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return intern(registry.location + " / " + location, location);
    }
    public static <T> ResourceKey<Registry<T>> createRegistryKey(ResourceLocation location) { return intern("root / " + location, location); }
    private static <T> ResourceKey<T> intern(String name, ResourceLocation location) {
        return (ResourceKey<T>) VALUES.computeIfAbsent(name, ignored -> new ResourceKey<>(location));
    }
    public ResourceLocation location() { return location; }
}
