/*
 * Keeps, per player UUID, the id of that player's dive dimension and an optional location to
 * return to, and persists both as world saved data. One instance lives in the overworld's data
 * storage and is shared by every caller of get. On save, each dimension entry becomes a compound
 * in the "players" list, and its return fields are added only when a return location exists for
 * the same UUID. Because of this, a return location is written only for a player who also has a
 * dimension entry.
 */
package com.obdera.kkplus.dive;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

public class DiveDimensionData extends SavedData {

    private static final String DATA_ID = "kkplus_dive_dimensions";

    // Player UUID -> Dive dimension
    private final Map<UUID, ResourceLocation> dimensions = new HashMap<>();

    /**
     * Returns the backing map itself, so callers read and change the same entries this object
     * saves.
     */
    public Map<UUID, ResourceLocation> getDimensions() {
        return dimensions;
    }

    // Player UUID -> return location
    private final Map<UUID, ReturnLocation> returnLocations = new HashMap<>();

    /**
     * Whatever level is passed, the data always comes from the overworld, so all dimensions see
     * one shared instance. computeIfAbsent loads it with load when a saved file exists and
     * otherwise builds an empty one with the constructor.
     */
    public static DiveDimensionData get(ServerLevel level) {
        return level.getServer().overworld()
                .getDataStorage()
                .computeIfAbsent(
                        new SavedData.Factory<>(
                                DiveDimensionData::new,
                                DiveDimensionData::load,
                                null
                        ),
                        DATA_ID
                );
    }

    public static DiveDimensionData load(CompoundTag tag, HolderLookup.Provider registries) {
        DiveDimensionData data = new DiveDimensionData();

        // A save with no "players" list yields an empty list here, giving empty data.
        ListTag players = tag.getList("players", Tag.TAG_COMPOUND);

        for (int i = 0; i < players.size(); i++) {
            CompoundTag player = players.getCompound(i);

            UUID uuid = player.getUUID("uuid");
            ResourceLocation dimension =
                    ResourceLocation.parse(player.getString("dimension"));

            data.dimensions.put(uuid, dimension);

            // An entry is only given a return location when "return_dimension" is present; the
            // coordinates and angles are read only in that case.
            if (player.contains("return_dimension")) {
                ResourceLocation returnDimension =
                        ResourceLocation.parse(player.getString("return_dimension"));

                double x = player.getDouble("return_x");
                double y = player.getDouble("return_y");
                double z = player.getDouble("return_z");
                float yaw = player.getFloat("return_yaw");
                float pitch = player.getFloat("return_pitch");

                data.returnLocations.put(
                        uuid,
                        new ReturnLocation(returnDimension, x, y, z, yaw, pitch)
                );
            }
        }

        return data;
    }

    @Override
    public CompoundTag save(CompoundTag tag, HolderLookup.Provider registries) {
        ListTag players = new ListTag();

        // Entries are driven by the dimensions map, so a UUID that appears only in returnLocations
        // is not written.
        for (Map.Entry<UUID, ResourceLocation> entry : dimensions.entrySet()) {
            UUID uuid = entry.getKey();

            CompoundTag player = new CompoundTag();
            player.putUUID("uuid", uuid);
            player.putString("dimension", entry.getValue().toString());

            ReturnLocation loc = returnLocations.get(uuid);
            if (loc != null) {
                player.putString("return_dimension", loc.dimension().toString());
                player.putDouble("return_x", loc.x());
                player.putDouble("return_y", loc.y());
                player.putDouble("return_z", loc.z());
                player.putFloat("return_yaw", loc.yaw());
                player.putFloat("return_pitch", loc.pitch());
            }

            players.add(player);
        }

        tag.put("players", players);
        return tag;
    }

    public ResourceLocation getDimension(UUID player) {
        return dimensions.get(player);
    }

    /**
     * setDirty marks the data so the game writes it at its next save.
     */
    public void setDimension(UUID player, ResourceLocation dimension) {
        dimensions.put(player, dimension);
        setDirty();
    }

    public boolean hasDimension(UUID player) {
        return dimensions.containsKey(player);
    }

    // return location methods

    public void setReturnLocation(
            UUID player,
            ServerLevel level,
            double x,
            double y,
            double z,
            float yaw,
            float pitch
    ) {
        // Stores the level's dimension id rather than the level itself, so it can be saved as a
        // string; for a player in the overworld it holds minecraft:overworld.
        returnLocations.put(
                player,
                new ReturnLocation(level.dimension().location(), x, y, z, yaw, pitch)
        );
        setDirty();
    }

    /**
     * Returns null when nothing was saved for this player.
     */
    public ReturnLocation getReturnLocation(UUID player) {
        return returnLocations.get(player);
    }

    /**
     * Marks the data dirty even when no entry existed.
     */
    public void clearReturnLocation(UUID player) {
        returnLocations.remove(player);
        setDirty();
    }

    // nested record

    public record ReturnLocation(
            ResourceLocation dimension,
            double x,
            double y,
            double z,
            float yaw,
            float pitch
    ) {}

}
