// Stand-in for Minecraft 1.21.1.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> implements HolderLookup.RegistryLookup<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> byLocation = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new HashMap<>();
    public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }
    public <V extends T> V register(ResourceLocation location, V value) {
        // A repeated location overwrites the earlier value and leaves its old reverse entry.
        // Minecraft's mapped registry rejects duplicate keys.
        byLocation.put(location, value);
        byValue.put(value, location);
        return value;
    }
    public ResourceKey<? extends Registry<T>> key() { return key; }
    public T get(ResourceLocation location) { return byLocation.get(location); }
    public Optional<T> getOptional(ResourceLocation location) { return Optional.ofNullable(byLocation.get(location)); }
    public boolean containsKey(ResourceLocation location) { return byLocation.containsKey(location); }
    public ResourceLocation getKey(T value) { return byValue.get(value); }
    public Set<ResourceLocation> keySet() { return byLocation.keySet(); }
    public Collection<T> values() { return byLocation.values(); }
    public Holder.Reference<T> getOrThrow(ResourceKey<T> resourceKey) {
        T value = byLocation.get(resourceKey.location());
        if (value == null) { throw new IllegalStateException("Missing key in " + key + ": " + resourceKey); }
        return new Holder.Reference<>(resourceKey, value);
    }
}
