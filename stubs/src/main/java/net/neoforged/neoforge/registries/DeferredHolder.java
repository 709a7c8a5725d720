// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.registries;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

/**
 * Only bind sets the value, while NeoForge looks it up in the registry instead.
 */
public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    private final ResourceKey<R> key;
    private T value;
    protected DeferredHolder(ResourceKey<R> key) { this.key = key; }
    void bind(T value) { this.value = value; }
    public ResourceLocation getId() { return key.location(); }
    public T get() {
        if (value == null) { throw new IllegalStateException("Registry object not present: " + key.location()); }
        return value;
    }
    public R value() { return get(); }
}
