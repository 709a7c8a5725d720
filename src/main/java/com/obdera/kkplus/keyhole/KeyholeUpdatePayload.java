/*
 * Client-to-server packet that carries one keyhole menu edit: the container id, a string value and
 * an action code. The codec writes the three fields in that order. The handler applies the edit
 * only when the player's open menu has the same container id and is a KeyholeMenu, and then leaves
 * validity and action decoding to KeyholeMenu.applyUpdate.
 */
package com.obdera.kkplus.keyhole;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record KeyholeUpdatePayload(int containerId, String value, int action) implements CustomPacketPayload {
    public static final CustomPacketPayload.Type<KeyholeUpdatePayload> TYPE =
            new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("kkplus", "keyhole_update"));
    /**
     * The field order here defines the wire format, and decoding reads the fields back in the same
     * order.
     */
    public static final StreamCodec<ByteBuf, KeyholeUpdatePayload> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.VAR_INT, KeyholeUpdatePayload::containerId,
            ByteBufCodecs.STRING_UTF8, KeyholeUpdatePayload::value,
            ByteBufCodecs.VAR_INT, KeyholeUpdatePayload::action,
            KeyholeUpdatePayload::new);

    public static void register(RegisterPayloadHandlersEvent event) {
        // Registered under network version "1" and only for the play-to-server direction.
        event.registrar("1").playToServer(TYPE, STREAM_CODEC, KeyholeUpdatePayload::handle);
    }

    private static void handle(KeyholeUpdatePayload payload, IPayloadContext context) {
        // Packets for a menu that has since been closed or replaced are dropped.
        if (context.player().containerMenu.containerId != payload.containerId()
                || !(context.player().containerMenu instanceof KeyholeMenu menu)) {
            return;
        }
        menu.applyUpdate(context.player(), payload.value(), payload.action());
    }

    @Override
    public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
