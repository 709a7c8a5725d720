// Stand-in for Minecraft 1.21.1's DimensionDataStorage: saved data goes to the server's save as NBT in memory.
package net.minecraft.world.level.storage;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.saveddata.*;

public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new HashMap<>();
    private final Map<String, Object> save;
    private final String prefix;
    private final HolderLookup.Provider registries;
    public DimensionDataStorage(Map<String, Object> save, String prefix, HolderLookup.Provider registries) {
        this.save = save;
        this.prefix = prefix;
        this.registries = registries;
    }
    /**
     * The factory's data fix type is ignored, and tags come from the in-memory save map rather
     * than from files as in Minecraft.
     */
    public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
        return (T) cache.computeIfAbsent(name, ignored -> save.get(prefix + name) instanceof CompoundTag tag
                ? factory.deserializer().apply(tag, registries) : factory.constructor().get());
    }
    public void save() {
        cache.forEach((name, data) -> {
            if (data.isDirty()) { save.put(prefix + name, data.save(new CompoundTag(), registries)); data.setDirty(false); }
        });
    }
}
