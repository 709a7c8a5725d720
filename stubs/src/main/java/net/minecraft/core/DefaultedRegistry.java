// Stand-in for Minecraft 1.21.1.
package net.minecraft.core;

import net.minecraft.resources.*;

public class DefaultedRegistry<T> extends Registry<T> {
    private final ResourceLocation defaultKey;
    public DefaultedRegistry(ResourceKey<? extends Registry<T>> key, String defaultKey) {
        super(key);
        this.defaultKey = ResourceLocation.withDefaultNamespace(defaultKey);
    }
    public T get(ResourceLocation location) { T value = super.get(location); return value != null ? value : super.get(defaultKey); }
}
