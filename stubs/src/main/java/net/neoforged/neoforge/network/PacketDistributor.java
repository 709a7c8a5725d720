// Stand-in for NeoForge 21.1's PacketDistributor over single player's in-memory connection.
package net.neoforged.neoforge.network;

import java.util.*;
import java.util.concurrent.*;
import net.minecraft.client.*;
import net.minecraft.network.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.neoforge.network.handling.*;
import net.neoforged.neoforge.network.registration.*;

/**
 * Each payload is encoded, decoded and handled at once on the caller's thread. enqueueWork runs
 * its task immediately rather than on the main thread, and sendToPlayer drops payloads for anyone
 * but the local player.
 */
public final class PacketDistributor {
    public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) {
        Minecraft minecraft = Minecraft.getInstance();
        deliver(PayloadRegistrar.TO_SERVER, minecraft.getSingleplayerServer().getPlayer(minecraft.player.getUUID()), payload);
        for (CustomPacketPayload more : payloads) { sendToServer(more); }
    }
    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... payloads) {
        Minecraft minecraft = Minecraft.getInstance();
        if (minecraft.player == null || !minecraft.player.getUUID().equals(player.getUUID())) { return; }
        deliver(PayloadRegistrar.TO_CLIENT, minecraft.player, payload);
        for (CustomPacketPayload more : payloads) { sendToPlayer(player, more); }
    }
    private static <T extends CustomPacketPayload> void deliver(Map<ResourceLocation, PayloadRegistrar.Registration<?>> handlers, Player receiver, T payload) {
        PayloadRegistrar.Registration<T> registration = (PayloadRegistrar.Registration<T>) handlers.get(payload.type().id());
        if (registration == null) { throw new IllegalStateException("No handler registered for payload " + payload.type().id()); }
        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
        registration.codec().encode(buffer, payload);
        registration.handler().handle(registration.codec().decode(buffer), new Context(receiver));
    }
    private record Context(Player player) implements IPayloadContext {
        public CompletableFuture<Void> enqueueWork(Runnable task) { task.run(); return CompletableFuture.completedFuture(null); }
    }
}
