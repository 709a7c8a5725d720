// Stand-in for Minecraft 1.21.1's integrated MinecraftServer: three levels, players, commands and a save in memory.
package net.minecraft.server;

import java.util.*;
import net.minecraft.commands.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.server.packs.resources.*;
import net.minecraft.tags.*;
import net.minecraft.util.valueproviders.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.dimension.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.server.*;
import net.neoforged.neoforge.event.tick.*;

public class MinecraftServer {
    private final Map<String, Object> save;
    private final RegistryAccess registryAccess = new RegistryAccess();
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final List<ServerPlayer> players = new ArrayList<>();
    private final Commands commands = new Commands();
    public MinecraftServer(Map<String, Object> save) {
        this.save = save;
        addLevel(new ServerLevel(this, Level.OVERWORLD, vanillaType(-64, 384, "overworld"), null));
        addLevel(new ServerLevel(this, Level.NETHER, vanillaType(0, 256, "the_nether"), null));
        addLevel(new ServerLevel(this, Level.END, vanillaType(0, 256, "the_end"), null));
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.getDispatcher()));
        NeoForge.EVENT_BUS.post(new ServerStartingEvent(this));
    }
    private static DimensionType vanillaType(int minY, int height, String effects) {
        return new DimensionType(OptionalLong.empty(), true, false, false, true, 1.0, true, false, minY, height, height,
                BlockTags.INFINIBURN_OVERWORLD, ResourceLocation.withDefaultNamespace(effects), 0.0F,
                new DimensionType.MonsterSettings(false, true, ConstantInt.of(0), 0));
    }
    public Map<String, Object> getSave() { return save; }
    public void addLevel(ServerLevel level) { levels.put(level.dimension(), level); }
    public ServerLevel overworld() { return levels.get(Level.OVERWORLD); }
    public ServerLevel getLevel(ResourceKey<Level> dimension) { return levels.get(dimension); }
    public Collection<ServerLevel> getAllLevels() { return levels.values(); }
    public RegistryAccess registryAccess() { return registryAccess; }
    /**
     * Looks the location up on the class path under data/<namespace>/<path>, unlike Minecraft,
     * which reads it from the loaded data packs.
     */
    public ResourceManager getResourceManager() {
        return location -> Optional.ofNullable(MinecraftServer.class.getClassLoader()
                .getResource("data/" + location.getNamespace() + "/" + location.getPath())).map(Resource::new);
    }
    public Commands getCommands() { return commands; }
    public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(null, this); }
    public ServerPlayer joinPlayer(String name) {
        ServerPlayer player = new ServerPlayer(this, overworld(), UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()));
        player.setPos(0.5, 64, 0.5);
        players.add(player);
        return player;
    }
    public ServerPlayer getPlayer(UUID uuid) {
        return players.stream().filter(player -> player.getUUID().equals(uuid)).findFirst().orElse(null);
    }
    /**
     * Only posts the tick events and closes menus that are no longer valid, unlike Minecraft,
     * which also ticks every level, entity and connection.
     */
    public void tickServer() {
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Pre(this));
        for (ServerPlayer player : players) {
            if (!player.containerMenu.stillValid(player)) { player.closeContainer(); }
        }
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
    }
    public void stopServer() { levels.values().forEach(level -> level.getDataStorage().save()); players.clear(); levels.clear(); }
}
