/*
 * After damage is applied to a server-side player, sends that player an empty packet whose client
 * handler resets the hold timer.
 */
package com.obdera.kkplus.dive;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.network.PacketDistributor;

public class DiveDamageHandler {

    @SubscribeEvent
    public static void onPlayerDamage(LivingDamageEvent.Post event) {
        // Damage to any other living entity is ignored.
        if (event.getEntity() instanceof ServerPlayer player) {
            // send packet to client to reset hold timer
            PacketDistributor.sendToPlayer(player, new DiveDamageResetPayload());
        }
    }
}
