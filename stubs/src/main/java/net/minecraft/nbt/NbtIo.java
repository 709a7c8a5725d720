// Stand-in for Minecraft 1.21.1's NbtIo, bare: the stand-in reads no NBT files.
package net.minecraft.nbt;

import java.io.*;

public final class NbtIo {
    public static CompoundTag readCompressed(InputStream stream, NbtAccounter accounter) throws IOException {
        throw new IOException("The stand-in reads no NBT files");
    }
}
