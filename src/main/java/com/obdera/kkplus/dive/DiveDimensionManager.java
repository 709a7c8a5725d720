/*
 * Gives each player a private void dimension with the id kkplus:dive_<uuid> and handles moving the
 * player in and out of it. getDive first returns the dimension if it is already loaded. Otherwise
 * it creates it through DynamicDimensionRegistry, placing the station, or loads it, and then
 * records ownership in DiveDimensionData. saveReturnLocation and returnFromDive store and restore
 * the player's prior position through the same saved data. activateStation swaps a wooden_stick
 * into the main hand, uses it on the block at (0, 73, 0) and then puts the original item back.
 */
package com.obdera.kkplus.dive;

import dev.galacticraft.dynamicdimensions.api.DynamicDimensionRegistry;

import java.util.List;
import java.util.Optional;
import java.util.OptionalLong;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.levelgen.FlatLevelSource;
import net.minecraft.world.level.levelgen.flat.FlatLevelGeneratorSettings;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class DiveDimensionManager {

    private static final String DIMENSION_PREFIX = "dive_";

    /* =========================
       IDS / KEYS
       ========================= */

    public static ResourceLocation getDimensionId(ServerPlayer player) {
        // The UUID's string form makes each id unique per player, for example kkplus:dive_
        // followed by the 36-character UUID.
        return ResourceLocation.fromNamespaceAndPath(
                "kkplus",
                DIMENSION_PREFIX + player.getUUID()
        );
    }

    public static ResourceKey<Level> getDimensionKey(ServerPlayer player) {
        return ResourceKey.create(
                Registries.DIMENSION,
                getDimensionId(player)
        );
    }

    /* =========================
       GENERATOR
       ========================= */

    public static ChunkGenerator getGenerator(ServerPlayer player) {
        return getGeneratorForServer(player.server);
    }

    public static ChunkGenerator getGeneratorForServer(MinecraftServer server) {
        // Throws if the void biome is missing from the server's biome registry.
        Holder<Biome> voidBiome = server.registryAccess()
                .lookupOrThrow(Registries.BIOME)
                .getOrThrow(Biomes.THE_VOID);

        // No block layers are added to these settings, only the void biome and empty structure and
        // lake lists.
        FlatLevelGeneratorSettings settings =
                new FlatLevelGeneratorSettings(
                        Optional.empty(),  // structure overrides
                        voidBiome,
                        List.of()          // no lake features
                );

        return new FlatLevelSource(settings);
    }

    /* =========================
       DIMENSION TYPE
       ========================= */

    public static DimensionType getDimensionType(ServerPlayer player) {
        return getDimensionTypeForServer(player.server);
    }

    public static DimensionType getDimensionTypeForServer(MinecraftServer server) {
        // Time is fixed at 18000, the midnight point of the day cycle. Skylight, ceiling,
        // ultrawarm, natural, beds and respawn anchors are all off, and the coordinate scale is
        // 1.0. The world spans y 0 up to 383 with a logical height of 384, and the effects id is
        // kkplus:dive. Ambient light is 1.0, and the monster settings use a constant light test of
        // 0.
        return new DimensionType(
                OptionalLong.of(18000),
                false,
                false,
                false,
                false,
                1.0,
                false,
                false,
                0,
                384, // height
                384,
                BlockTags.INFINIBURN_OVERWORLD,
                ResourceLocation.fromNamespaceAndPath("kkplus",
                        "dive"),
                1.0f,
                new DimensionType.MonsterSettings(
                        false,
                        false,
                        ConstantInt.of(0),
                        0
                )
        );
    }

    /**
     * Works only if the player is already in the given level, which is why callers teleport before
     * calling it.
     */
    public static void activateStation(ServerLevel level, ServerPlayer player, float originalYaw, float originalPitch) {
        if (player.level() != level) return;

        // The station block sits here, and the player is placed one block above it, at its
        // horizontal centre.
        BlockPos target = new BlockPos(0, 73, 0);

        ItemStack stick = new ItemStack(BuiltInRegistries.ITEM
                .get(ResourceLocation.fromNamespaceAndPath(
                        "kingdomkeys",
                        "wooden_stick")));

        // Save original item
        ItemStack originalItem = player.getMainHandItem().copy();

        // Temporarily give player the custom stick
        player.setItemInHand(InteractionHand.MAIN_HAND, stick);

        // Teleport player on top of the station block
        player.teleportTo(level, target.getX() + 0.5, target.getY() + 1, target.getZ() + 0.5, originalYaw, originalPitch);

        // Perform use on block
        BlockHitResult hit = new BlockHitResult(
                Vec3.atCenterOf(target),
                Direction.UP,
                target,
                false
        );

        // Runs the normal server-side use-on-block handling as if the player right-clicked the top
        // face of the target with the stick, so the stick must already be in the main hand.
        player.gameMode.useItemOn(
                player,
                level,
                stick,
                InteractionHand.MAIN_HAND,
                hit
        );

        // Restore original item
        player.setItemInHand(InteractionHand.MAIN_HAND, originalItem);
    }

    /**
     * Reads the player's current level, position and rotation, so it must run before any teleport
     * into the dive.
     */
    public static void saveReturnLocation(ServerPlayer player) {
        DiveDimensionData data =
                DiveDimensionData.get(player.server.overworld());

        data.setReturnLocation(
                player.getUUID(),
                player.serverLevel(),
                player.getX(),
                player.getY(),
                player.getZ(),
                player.getYRot(),
                player.getXRot()
        );
    }

    /* =========================
       DIVE LOOKUP / CREATION
       ========================= */

    public static ServerLevel getDive(ServerPlayer player) {
        // The order is: reuse an already loaded level, otherwise create or load one through the
        // registry, and record ownership in either successful case.
        MinecraftServer server = player.server;
        DynamicDimensionRegistry registry = DynamicDimensionRegistry.from(server);

        ResourceLocation dimensionId = getDimensionId(player);
        ResourceKey<Level> key = getDimensionKey(player);

        // Try to fetch existing loaded dimension first
        ServerLevel existing = server.getLevel(key);
        if (existing != null) {
            // register ownership
            DiveDimensionData.get(server.overworld())
                    .setDimension(player.getUUID(), dimensionId);
            return existing;
        }

        ServerLevel dive = null;

        // When the registry can create the id, the level is built new and gets the station.
        // Otherwise loadDynamicDimension is used and no station is placed, so an existing dive
        // keeps its blocks.
        if (registry.canCreateDimension(dimensionId)) {
            dive = registry.createDynamicDimension(
                    dimensionId,
                    getGenerator(player),
                    getDimensionType(player)
            );

            // only place station on first creation
            if (dive != null) {
                DiveStructureManager.placeStation(dive);
            }
        } else {
            dive = registry.loadDynamicDimension(
                    dimensionId,
                    getGenerator(player),
                    getDimensionType(player)
            );
        }

        // A failed create or load returns null before any ownership is recorded.
        if (dive == null) return null;

        // register ownership
        DiveDimensionData.get(server.overworld())
                .setDimension(player.getUUID(), dimensionId);

        return dive;
    }

    /* =========================
       ENTER / RETURN
       ========================= */

    public static boolean isInDive(ServerPlayer player) {
        // Compares against this player's own dive key only, so standing in another player's dive
        // returns false.
        return player.level().dimension().equals(getDimensionKey(player));
    }

    public static void returnFromDive(ServerPlayer player) {

        DiveDimensionData data =
                DiveDimensionData.get(player.server.overworld());

        DiveDimensionData.ReturnLocation loc =
                data.getReturnLocation(player.getUUID());

        // Without a saved location the player gets a message and stays where they are.
        if (loc == null) {
            player.sendSystemMessage(
                    Component.literal("No return location was saved."));
            return;
        }

        // Return to the saved dimension, falling back to the overworld if it is gone
        ServerLevel targetLevel = player.server.getLevel(
                ResourceKey.create(Registries.DIMENSION, loc.dimension()));
        if (targetLevel == null) {
            targetLevel = player.server.overworld();
        }

        // The saved entry is kept after returning, so a later return goes to the same point until
        // it is overwritten.
        player.teleportTo(
                targetLevel,
                loc.x(),
                loc.y(),
                loc.z(),
                loc.yaw(),
                loc.pitch()
        );

        // Head and body yaw are also set to the saved yaw, along with the entity rotation.
        player.setYRot(loc.yaw());
        player.setXRot(loc.pitch());
        player.setYHeadRot(loc.yaw());
        player.setYBodyRot(loc.yaw());
    }

}
