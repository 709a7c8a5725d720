// Stand-in for Minecraft 1.21.1's FlatLevelGeneratorSettings: no layers are ever added here.
package net.minecraft.world.level.levelgen.flat;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.levelgen.placement.*;
import net.minecraft.world.level.levelgen.structure.*;

public class FlatLevelGeneratorSettings {
    public FlatLevelGeneratorSettings(Optional<HolderSet<StructureSet>> structureOverrides, Holder<Biome> biome, List<Holder<PlacedFeature>> lakes) {
    }
}
