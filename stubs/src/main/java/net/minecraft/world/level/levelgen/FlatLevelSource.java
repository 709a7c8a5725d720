// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.levelgen;

import net.minecraft.world.level.chunk.*;
import net.minecraft.world.level.levelgen.flat.*;

public class FlatLevelSource extends ChunkGenerator {
    /**
     * Ignores the settings, unlike Minecraft's generator, which keeps them.
     */
    public FlatLevelSource(FlatLevelGeneratorSettings settings) {
    }
}
