/*
 * Places the station structure into a dive level. The structure is read from the kkplus
 * structures/station_of_awakening.nbt file in the server's data resources, loaded into a
 * StructureTemplate against the level's block registry, and placed at (-8, 50, -8). getDive calls
 * it only when a dive is first created.
 */
package com.obdera.kkplus.dive;

import java.io.IOException;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtAccounter;
import net.minecraft.nbt.NbtIo;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class DiveStructureManager {

    private static final ResourceLocation STATION =
            ResourceLocation.fromNamespaceAndPath("kkplus", "structures/station_of_awakening.nbt");

    public static void placeStation(ServerLevel level) {
        ResourceManager resourceManager = level.getServer().getResourceManager();
        Optional<Resource> resourceOpt = resourceManager.getResource(STATION);

        // A missing resource ends the method quietly, leaving the dive without a station.
        if (resourceOpt.isEmpty()) return;

        try {
            // Read NBT
            CompoundTag nbt = NbtIo.readCompressed(resourceOpt.get().open(), NbtAccounter.unlimitedHeap());

            // Load structure template from NBT
            StructureTemplate template = new StructureTemplate();
            // Placed with origin and pivot both at (-8, 50, -8). UPDATE_CLIENTS sends block changes
            // to clients without neighbour updates.
            template.load(level.registryAccess().lookupOrThrow(Registries.BLOCK), nbt);

            // Place it in the world
            template.placeInWorld(level,
                    new BlockPos(-8, 50, -8),
                    new BlockPos(-8, 50, -8),
                    new StructurePlaceSettings(),
                    level.random, Block.UPDATE_CLIENTS);

        } catch (IOException e) {
            // A read failure is only printed, and the level is left without the station.
            e.printStackTrace();
        }
    }

}
