// Stand-in for Minecraft 1.21.1's RegistryAccess: the built-in registries and the void biome.
package net.minecraft.core;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.biome.*;

public class RegistryAccess implements HolderLookup.Provider {
    private final Registry<Biome> biomes = new Registry<>(Registries.BIOME);
    /**
     * Holds only the void biome, so any other biome lookup through getOrThrow fails.
     */
    public RegistryAccess() { biomes.register(Biomes.THE_VOID.location(), new Biome()); }
    public <T> HolderLookup.RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
        Registry<?> registry = (Object) key == Registries.BIOME ? biomes : BuiltInRegistries.byKey(key);
        if (registry == null) { throw new IllegalStateException("Missing registry: " + key); }
        return (HolderLookup.RegistryLookup<T>) registry;
    }
}
