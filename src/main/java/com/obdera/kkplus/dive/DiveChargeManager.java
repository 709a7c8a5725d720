/*
 * Counts consecutive calls per player and reports true once 60 have been reached, then starts over
 * from zero. The counts sit in one static map keyed by player UUID, shared by every caller, and
 * both reset and remove just drop the player's entry.
 */
package com.obdera.kkplus.dive;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;

public class DiveChargeManager {

    private static final Map<UUID, Integer> CHARGES = new HashMap<>();
    private static final int REQUIRED_TICKS = 60; // 3 seconds

    public static boolean tick(ServerPlayer player) {
        UUID uuid = player.getUUID();
        // A player with no entry starts at 1 here, so the first call after a reset counts as one
        // tick.
        int ticks = CHARGES.getOrDefault(uuid, 0) + 1;

        // On the 60th call the entry is removed and true is returned, so the 61st call begins
        // again at 1.
        if (ticks >= REQUIRED_TICKS) {
            CHARGES.remove(uuid);
            return true;
        }

        CHARGES.put(uuid, ticks);
        return false;
    }

    public static void reset(ServerPlayer player) {
        CHARGES.remove(player.getUUID());
    }

    public static void remove(ServerPlayer player) {
        CHARGES.remove(player.getUUID());
    }
}
