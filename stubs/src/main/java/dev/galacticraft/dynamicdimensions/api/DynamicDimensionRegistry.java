// Stand-in for the Dynamic Dimensions library.
package dev.galacticraft.dynamicdimensions.api;

import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.level.dimension.*;

public final class DynamicDimensionRegistry {
    private final MinecraftServer server;
    private DynamicDimensionRegistry(MinecraftServer server) { this.server = server; }
    public static DynamicDimensionRegistry from(MinecraftServer server) { return new DynamicDimensionRegistry(server); }
    private Set<ResourceLocation> created() {
        return (Set<ResourceLocation>) server.getSave().computeIfAbsent("dynamic dimensions", key -> new HashSet<>());
    }
    public boolean anyDimensionExists(ResourceLocation id) { return server.getLevel(ResourceKey.create(Registries.DIMENSION, id)) != null; }
    public boolean canCreateDimension(ResourceLocation id) { return !anyDimensionExists(id) && !created().contains(id); }
    public ServerLevel createDynamicDimension(ResourceLocation id, ChunkGenerator generator, DimensionType type) {
        return canCreateDimension(id) ? add(id, generator, type) : null;
    }
    public ServerLevel loadDynamicDimension(ResourceLocation id, ChunkGenerator generator, DimensionType type) {
        return anyDimensionExists(id) ? null : add(id, generator, type);
    }
    private ServerLevel add(ResourceLocation id, ChunkGenerator generator, DimensionType type) {
        created().add(id);
        ServerLevel level = new ServerLevel(server, ResourceKey.create(Registries.DIMENSION, id), type, generator);
        server.addLevel(level);
        return level;
    }
}
