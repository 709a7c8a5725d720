// Stand-in for Minecraft 1.21.1.
package net.minecraft.core;

import net.minecraft.resources.*;

public interface HolderLookup<T> extends HolderGetter<T> {
    interface Provider {
        <T> RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key);
    }
    interface RegistryLookup<T> extends HolderLookup<T> {
    }
}
