// Stand-in for Minecraft 1.21.1.
package net.minecraft.util;

import java.util.*;

public interface RandomSource {
    int nextInt(int bound);
    static RandomSource create() { return new Random()::nextInt; }
}
