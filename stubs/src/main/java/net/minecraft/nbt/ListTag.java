// Stand-in for Minecraft 1.21.1.
package net.minecraft.nbt;

import java.util.*;

public class ListTag extends ArrayList<Tag> implements Tag {
    public byte getId() { return TAG_LIST; }
    public int getElementType() { return isEmpty() ? 0 : get(0).getId(); }
    /**
     * Negative indexes throw here, where Minecraft gives the default.
     */
    public String getString(int index) { return index < size() && get(index) instanceof StringTag tag ? tag.getAsString() : ""; }
    public CompoundTag getCompound(int index) { return index < size() && get(index) instanceof CompoundTag tag ? tag : new CompoundTag(); }
}
