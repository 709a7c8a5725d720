/*
 * Declares an empty server-to-client packet, registers it under protocol version "1" as
 * play-to-client, and on receipt schedules ClientKeyHandler.resetHoldTimer on the client's main
 * thread. DiveDamageHandler sends it whenever the player takes damage.
 */
package com.obdera.kkplus.dive;

import com.obdera.kkplus.client.ClientKeyHandler;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record DiveDamageResetPayload() implements CustomPacketPayload {

    public static final Type<DiveDamageResetPayload> TYPE =
            new Type<>(ResourceLocation.fromNamespaceAndPath("kkplus", "dive_damage_reset"));

    /**
     * The unit codec writes no bytes and decodes every packet to this single instance, because the
     * packet carries no data.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, DiveDamageResetPayload> STREAM_CODEC =
            StreamCodec.unit(new DiveDamageResetPayload());

    public static void register(RegisterPayloadHandlersEvent event) {
        event.registrar("1")
                .playToClient(
                        TYPE,
                        STREAM_CODEC,
                        DiveDamageResetPayload::handle
                );
    }

    private static void handle(DiveDamageResetPayload payload, IPayloadContext context) {
        // enqueueWork defers the reset from the network thread to the main game thread.
        context.enqueueWork(ClientKeyHandler::resetHoldTimer);
    }

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
