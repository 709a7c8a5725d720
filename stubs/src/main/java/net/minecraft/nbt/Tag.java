// Stand-in for Minecraft 1.21.1's NBT Tag.
package net.minecraft.nbt;

public interface Tag {
    int TAG_STRING = 8;
    int TAG_LIST = 9;
    int TAG_COMPOUND = 10;
    byte getId();
}
