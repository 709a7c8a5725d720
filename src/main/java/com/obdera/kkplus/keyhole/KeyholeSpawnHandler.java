/*
 * Vetoes natural mob spawns by keyhole filter. The nearest local keyhole within 80 blocks on x and
 * z decides if there is one. Otherwise the level's dimension-wide filter applies, but only after
 * it has been activated. A denied spawn gets a FAIL result.
 */
package com.obdera.kkplus.keyhole;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.MobSpawnType;
import net.neoforged.neoforge.event.entity.living.MobSpawnEvent;

public final class KeyholeSpawnHandler {
    private KeyholeSpawnHandler() {
    }

    public static void onPositionCheck(MobSpawnEvent.PositionCheck event) {
        if (event.getSpawnType() != MobSpawnType.NATURAL || !(event.getLevel() instanceof ServerLevel level)) {
            return;
        }
        KeyholeDimensionData data = KeyholeDimensionData.get(level);
        KeyholeDimensionData.Settings local = data.localAt(event.getEntity().blockPosition());
        // For example, a zombie near a local keyhole in whitelist mode with an empty list is
        // denied. With no local keyhole nearby and the filter inactive, it is allowed.
        boolean allowed = local != null
                ? local.allows(event.getEntity().getType())
                : !data.isActive() || data.allows(event.getEntity().getType());
        if (!allowed) {
            event.setResult(MobSpawnEvent.PositionCheck.Result.FAIL);
        }
    }
}
