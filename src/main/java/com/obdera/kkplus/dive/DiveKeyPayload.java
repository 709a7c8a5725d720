/*
 * Declares an empty client-to-server packet that toggles the sender in or out of their dive. On
 * the server thread, a player already in their own dive is sent back to the saved return location.
 * Any other player first has their current position saved and their view angles captured. The dive
 * is then fetched or created, and the player is teleported onto the station and made to activate
 * it.
 */
package com.obdera.kkplus.dive;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record DiveKeyPayload() implements CustomPacketPayload {

    public static final Type<DiveKeyPayload> TYPE =
            new Type<>(ResourceLocation.fromNamespaceAndPath("kkplus", "dive_key"));

    public static final StreamCodec<RegistryFriendlyByteBuf, DiveKeyPayload> STREAM_CODEC =
            StreamCodec.unit(new DiveKeyPayload());

    public static void register(RegisterPayloadHandlersEvent event) {
        event.registrar("1")
                .playToServer(
                        TYPE,
                        STREAM_CODEC,
                        DiveKeyPayload::handle
                );
    }

    private static void handle(DiveKeyPayload payload, IPayloadContext context) {
        context.enqueueWork(() -> {
            // Packets from a context whose player is not a ServerPlayer are dropped.
            if (!(context.player() instanceof ServerPlayer player)) return;

            if (DiveDimensionManager.isInDive(player)) {
                DiveDimensionManager.returnFromDive(player);
                return;
            }

            // This runs before getDive, so if creation fails the return location has still been
            // overwritten while the player stays put.
            DiveDimensionManager.saveReturnLocation(player);

            // Capture where the player is looking
            float originalYaw = player.getYRot();
            // The angles are read before any teleport so both teleports keep the player's original
            // view.
            float originalPitch = player.getXRot();

            // The player must be inside the dive before activateStation, because that method
            // returns early when the player is in another level.
            ServerLevel dive = DiveDimensionManager.getDive(player);

            if (dive == null) {
                player.sendSystemMessage(Component.literal("Failed to create/load Dive dimension."));
                return;
            }

            // Teleport to default station position
            player.teleportTo(dive, 0.5, 74, 0.5, originalYaw, originalPitch);

            // Activate station: give fake item, "use" it on the block, etc.
            DiveDimensionManager.activateStation(dive, player, originalYaw, originalPitch);
        });
    }

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
