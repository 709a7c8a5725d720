// Stand-in for Minecraft 1.21.1's StructureTemplate, bare: the station scene is not shipped.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

public class StructureTemplate {
    public void load(HolderGetter<Block> blockGetter, CompoundTag tag) {
    }
    public boolean placeInWorld(ServerLevelAccessor level, BlockPos offset, BlockPos pos, StructurePlaceSettings settings, RandomSource random, int flags) {
        return false;
    }
}
