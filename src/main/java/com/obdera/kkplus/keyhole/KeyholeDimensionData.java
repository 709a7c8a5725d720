/*
 * Per-level saved data for keyhole spawn filtering. It holds a dimension-wide filter (a mode flag,
 * an active flag and a set of entity ids) plus per-position local filters keyed by packed block
 * position. Every mutator calls setDirty so the level's data storage writes the data out. save and
 * load round-trip all of it through NBT, and entity ids are written sorted so the output order
 * doesn't depend on HashSet iteration. Local Settings is an inner class, so its edits mark the
 * owning instance dirty.
 */
package com.obdera.kkplus.keyhole;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.saveddata.SavedData;

public final class KeyholeDimensionData extends SavedData {
    /**
     * Key under which the level's data storage saves and looks up this object.
     */
    private static final String DATA_ID = "kkplus_keyhole";

    /**
     * New data starts in whitelist mode, but a loaded tag without this key reads as false, which
     * means blacklist mode.
     */
    private boolean whitelist = true;
    /**
     * Stays false until activate is called; while it is false, the spawn handler ignores the
     * dimension-wide list.
     */
    private boolean active;
    private final Set<ResourceLocation> entities = new HashSet<>();
    /**
     * Keys come from BlockPos.asLong and are turned back into positions with BlockPos.of.
     */
    private final Map<Long, Settings> localKeyholes = new HashMap<>();

    public static KeyholeDimensionData get(ServerLevel level) {
        // Returns the stored instance, loading it from disk or creating an empty one on first
        // access.
        return level.getDataStorage().computeIfAbsent(new SavedData.Factory<>(KeyholeDimensionData::new, KeyholeDimensionData::load, null), DATA_ID);
    }

    public static KeyholeDimensionData load(CompoundTag tag, HolderLookup.Provider registries) {
        KeyholeDimensionData data = new KeyholeDimensionData();
        data.whitelist = tag.getBoolean("whitelist");
        data.active = tag.getBoolean("active");

        ListTag ids = tag.getList("entities", Tag.TAG_STRING);
        for (int i = 0; i < ids.size(); i++) {
            // Strings that don't parse as resource locations are skipped rather than failing the
            // load.
            ResourceLocation id = ResourceLocation.tryParse(ids.getString(i));
            if (id != null) {
                data.entities.add(id);
            }
        }
        // Entries that are not compound tags are ignored.
        ListTag locals = tag.getList("localKeyholes", Tag.TAG_COMPOUND);
        for (int i = 0; i < locals.size(); i++) {
            CompoundTag local = locals.getCompound(i);
            // If two entries share a position, the later one replaces the earlier.
            data.localKeyholes.put(local.getLong("pos"), data.loadSettings(local));
        }
        return data;
    }

    @Override
    public CompoundTag save(CompoundTag tag, HolderLookup.Provider registries) {
        tag.putBoolean("whitelist", whitelist);
        tag.putBoolean("active", active);

        ListTag ids = new ListTag();
        entities.stream().map(ResourceLocation::toString).sorted().map(StringTag::valueOf).forEach(ids::add);
        tag.put("entities", ids);
        ListTag locals = new ListTag();
        // Each local entry carries its own packed position, so load can rebuild the map keys from
        // the entries.
        localKeyholes.forEach((pos, settings) -> locals.add(settings.save(pos)));
        tag.put("localKeyholes", locals);
        return tag;
    }

    public void activate() {
        this.active = true;
        this.setDirty();
    }

    public boolean isActive() {
        return active;
    }

    public boolean isWhitelist() {
        return whitelist;
    }

    public void toggleMode() {
        whitelist = !whitelist;
        this.setDirty();
    }

    public boolean contains(EntityType<?> type) {
        return entities.contains(EntityType.getKey(type));
    }

    public List<ResourceLocation> entries() {
        return entities.stream().sorted().toList();
    }

    public void toggle(EntityType<?> type) {
        ResourceLocation id = EntityType.getKey(type);
        // add returns false when the id is already present, so calling toggle twice with the same
        // type leaves the set unchanged; it still marks the data dirty.
        if (!entities.add(id)) {
            entities.remove(id);
        }
        this.setDirty();
    }

    public boolean allows(EntityType<?> type) {
        // The mode decides what membership means. In whitelist mode (true), a listed zombie gives
        // true == true and is allowed. In blacklist mode (false), the same zombie gives false ==
        // true and is denied.
        return whitelist == contains(type);
    }

    public Settings localSettings(BlockPos pos) {
        // Creates and stores default Settings on the first lookup without marking the data dirty.
        // The new entry is saved only when something else sets the dirty flag.
        return localKeyholes.computeIfAbsent(pos.asLong(), ignored -> new Settings());
    }

    public void removeLocal(BlockPos pos) {
        if (localKeyholes.remove(pos.asLong()) != null) {
            this.setDirty();
        }
    }

    public Settings localAt(BlockPos spawnPos) {
        Settings result = null;
        double closest = Double.MAX_VALUE;
        for (Map.Entry<Long, Settings> entry : localKeyholes.entrySet()) {
            BlockPos pos = BlockPos.of(entry.getKey());
            // Only keyholes within 80 blocks on both x and z are considered, and y is not checked.
            // For a keyhole at x=100, a spawn at x=170 passes (70) but one at x=190 is skipped
            // (90).
            if (Math.abs(pos.getX() - spawnPos.getX()) > 80 || Math.abs(pos.getZ() - spawnPos.getZ()) > 80) {
                continue;
            }
            double distance = pos.distSqr(spawnPos);
            // Picks the smallest squared 3D distance among the candidates. On a tie, the entry met
            // first in map order wins. Returns null if no keyhole is in range.
            if (distance < closest) {
                closest = distance;
                result = entry.getValue();
            }
        }
        return result;
    }

    /**
     * Filter state for one local keyhole; its allows uses the same mode-versus-membership rule as
     * the outer filter.
     */
    public final class Settings {
        private String name = "Local Keyhole";
        private boolean whitelist = true;
        private final Set<ResourceLocation> entities = new HashSet<>();

        public boolean isWhitelist() {
            return whitelist;
        }

        public String name() {
            return name;
        }

        public void setName(String name) {
            // A blank name resets to the default, and a longer name is cut to its first 48
            // characters (a 60-character name keeps 48).
            this.name = name.isBlank() ? "Local Keyhole" : name.substring(0, Math.min(48, name.length()));
            KeyholeDimensionData.this.setDirty();
        }

        public void toggleMode() {
            whitelist = !whitelist;
            KeyholeDimensionData.this.setDirty();
        }

        public List<ResourceLocation> entries() {
            return entities.stream().sorted().toList();
        }

        public void toggle(EntityType<?> type) {
            if (!entities.add(EntityType.getKey(type))) {
                entities.remove(EntityType.getKey(type));
            }
            KeyholeDimensionData.this.setDirty();
        }

        public boolean allows(EntityType<?> type) {
            return whitelist == entities.contains(EntityType.getKey(type));
        }

        /**
         * Called only from the outer save, with the map key as the position.
         */
        private CompoundTag save(long pos) {
            CompoundTag tag = new CompoundTag();
            tag.putLong("pos", pos);
            tag.putBoolean("whitelist", whitelist);
            tag.putString("name", name);
            ListTag ids = new ListTag();
            entities.stream().map(ResourceLocation::toString).sorted().map(StringTag::valueOf).forEach(ids::add);
            tag.put("entities", ids);
            return tag;
        }
    }

    private Settings loadSettings(CompoundTag tag) {
        Settings settings = new Settings();
        settings.whitelist = tag.getBoolean("whitelist");
        // Entries saved without a name get the default name.
        settings.name = tag.contains("name") ? tag.getString("name") : "Local Keyhole";
        ListTag ids = tag.getList("entities", Tag.TAG_STRING);
        for (int i = 0; i < ids.size(); i++) {
            ResourceLocation id = ResourceLocation.tryParse(ids.getString(i));
            if (id != null) {
                settings.entities.add(id);
            }
        }
        return settings;
    }
}
