// Stand-in for Minecraft 1.21.1's ServerLevel: its blocks and saved data live in the server's save.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.level.dimension.*;
import net.minecraft.world.level.storage.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.living.*;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private final MinecraftServer server;
    private final DimensionDataStorage dataStorage;
    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, DimensionType dimensionType, ChunkGenerator generator) {
        // Blocks and block entities live in maps held in the server's save, so a level rebuilt on
        // the same save sees the same blocks; Minecraft keeps them in chunks.
        super(dimension, dimensionType,
                (Map<BlockPos, BlockState>) server.getSave().computeIfAbsent("blocks of " + dimension.location(), key -> new HashMap<>()),
                (Map<BlockPos, BlockEntity>) server.getSave().computeIfAbsent("block entities of " + dimension.location(), key -> new HashMap<>()),
                false);
        this.server = server;
        this.dataStorage = new DimensionDataStorage(server.getSave(), dimension.location() + " data ", server.registryAccess());
    }
    public MinecraftServer getServer() { return server; }
    public DimensionDataStorage getDataStorage() { return dataStorage; }
    public RegistryAccess registryAccess() { return server.registryAccess(); }
    public <T extends Mob> T trySpawn(EntityType<T> type, BlockPos pos, MobSpawnType spawnType) {
        T mob = type.create(this);
        mob.setPos(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
        MobSpawnEvent.PositionCheck check = NeoForge.EVENT_BUS.post(new MobSpawnEvent.PositionCheck(mob, this, spawnType));
        if (check.getResult() == MobSpawnEvent.PositionCheck.Result.FAIL) { return null; }
        addFreshEntity(mob);
        return mob;
    }
}
