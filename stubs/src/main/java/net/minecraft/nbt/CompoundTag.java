// Stand-in for Minecraft 1.21.1's CompoundTag: values are held in memory as they are put.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new HashMap<>();
    public byte getId() { return TAG_COMPOUND; }
    public boolean contains(String key) { return values.containsKey(key); }
    public void put(String key, Tag tag) { values.put(key, tag); }
    public void putBoolean(String key, boolean value) { values.put(key, value); }
    public void putLong(String key, long value) { values.put(key, value); }
    public void putDouble(String key, double value) { values.put(key, value); }
    public void putFloat(String key, float value) { values.put(key, value); }
    public void putString(String key, String value) { values.put(key, StringTag.valueOf(value)); }
    public void putUUID(String key, UUID value) { values.put(key, value); }
    public boolean getBoolean(String key) { return values.get(key) instanceof Boolean value && value; }
    public long getLong(String key) { return values.get(key) instanceof Long value ? value : 0L; }
    /**
     * Each numeric getter matches only the exact boxed type that was put, so getDouble on a stored
     * float gives 0.0. Minecraft converts between numeric tags.
     */
    public double getDouble(String key) { return values.get(key) instanceof Double value ? value : 0.0; }
    public float getFloat(String key) { return values.get(key) instanceof Float value ? value : 0.0F; }
    public String getString(String key) { return values.get(key) instanceof StringTag value ? value.getAsString() : ""; }
    public UUID getUUID(String key) { return (UUID) values.get(key); }
    public CompoundTag getCompound(String key) { return values.get(key) instanceof CompoundTag value ? value : new CompoundTag(); }
    public ListTag getList(String key, int type) {
        return values.get(key) instanceof ListTag list && (list.isEmpty() || list.getElementType() == type) ? list : new ListTag();
    }
}
