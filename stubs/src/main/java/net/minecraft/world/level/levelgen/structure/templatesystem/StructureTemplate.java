// Stand-in for Minecraft 1.21.1's StructureTemplate, bare: the station scene is not shipped.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;

public class StructureTemplate {
    public void load(HolderGetter<Block> blockGetter, CompoundTag tag) {
    }
    public boolean placeInWorld(ServerLevelAccessor level, BlockPos offset, BlockPos pos, StructurePlaceSettings settings, RandomSource random, int flags) {
        return false;
    }
}
