// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.neoforged.bus.api.*;

public abstract class MobSpawnEvent extends Event {
    private final Mob entity;
    private final ServerLevelAccessor level;
    /**
     * Takes no spawn coordinates, while NeoForge's constructor also takes x, y and z, read through
     * getX, getY and getZ.
     */
    protected MobSpawnEvent(Mob entity, ServerLevelAccessor level) { this.entity = entity; this.level = level; }
    public Mob getEntity() { return entity; }
    public ServerLevelAccessor getLevel() { return level; }
    public static class PositionCheck extends MobSpawnEvent {
        private final MobSpawnType spawnType;
        private Result result = Result.DEFAULT;
        public PositionCheck(Mob entity, ServerLevelAccessor level, MobSpawnType spawnType) {
            super(entity, level);
            this.spawnType = spawnType;
        }
        public MobSpawnType getSpawnType() { return spawnType; }
        public Result getResult() { return result; }
        public void setResult(Result result) { this.result = result; }
        public enum Result {
            SUCCEED, DEFAULT, FAIL
        }
    }
}
