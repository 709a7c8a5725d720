// Stand-in for Minecraft 1.21.1's client Main with NeoForge's loading: boots the mod, a world and one player.
package net.minecraft.client.main;

import java.lang.reflect.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.network.event.*;
import net.neoforged.neoforge.network.registration.*;
import net.neoforged.neoforge.registries.*;

public class Main {
    public static void main(String[] args) {
        Minecraft minecraft = boot();
        ModContainer mod = ModLoader.getContainer();
        System.out.println("Loaded mod " + mod.getModId() + " with configs " + mod.getConfigs().keySet());
        for (Registry<?> registry : List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.BLOCK_ENTITY_TYPE,
                BuiltInRegistries.MENU, BuiltInRegistries.CREATIVE_MODE_TAB)) {
            System.out.println(registry.key().location() + ": " + registry.keySet().stream().filter(id -> id.getNamespace().equals(mod.getModId())).toList());
        }
        System.out.println("Payloads to the server " + PayloadRegistrar.TO_SERVER.keySet() + ", to the client " + PayloadRegistrar.TO_CLIENT.keySet());
        System.out.println("Key mappings " + KeyMapping.REGISTERED.stream().map(KeyMapping::getName).toList() + ", menu screens " + MenuScreens.SCREENS.size()
                + ", block entity renderers " + BlockEntityRenderDispatcher.PROVIDERS.size() + ", sky effects " + DimensionSpecialEffects.EFFECTS.keySet());
        System.out.println("Server levels " + minecraft.getSingleplayerServer().getAllLevels().stream().map(level -> level.dimension().location()).toList()
                + ", player " + minecraft.player.getUUID() + " in " + minecraft.level.dimension().location());
        minecraft.disconnect();
        System.out.println("Server stopped");
    }
    /**
     * Later calls return the Minecraft instance made by the first call, so the mod loads and the
     * integrated server starts once. Minecraft's client Main parses its arguments and runs the
     * game loop instead.
     */
    public static synchronized Minecraft boot() {
        if (Minecraft.getInstance() == null) {
            try {
                loadMod();
            } catch (Exception e) {
                throw new IllegalStateException("The mod failed to load", e);
            }
            new Minecraft().startIntegratedServer(new HashMap<>());
        }
        return Minecraft.getInstance();
    }
    private static void loadMod() throws Exception {
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        for (Class<?> vanilla : List.of(Blocks.class, Items.class, EntityType.class, CreativeModeTabs.class)) {
            Class.forName(vanilla.getName(), true, Main.class.getClassLoader());
        }
        Path metadata = Path.of(Main.class.getClassLoader().getResource("META-INF/neoforge.mods.toml").toURI());
        String toml = Files.readString(metadata);
        List<String> modIds = new ArrayList<>();
        Matcher matcher = Pattern.compile("(?m)^\\s*modId\\s*=\\s*\"([^\"]+)\"").matcher(toml);
        while (matcher.find()) { modIds.add(matcher.group(1)); }
        Path root = metadata.getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, Main.class.getClassLoader()));
            }
        }
        // Only the first class with @Mod found by the walk is constructed, in Files.walk order.
        // NeoForge constructs every mod declared in neoforge.mods.toml.
        Class<?> modClass = classes.stream().filter(type -> type.isAnnotationPresent(Mod.class)).findFirst()
                .orElseThrow(() -> new IllegalStateException("No class annotated @Mod"));
        String modId = modClass.getAnnotation(Mod.class).value();
        if (!modIds.contains(modId)) {
            throw new IllegalStateException("Mod " + modId + " is not declared in META-INF/neoforge.mods.toml " + modIds);
        }
        IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
        ModContainer container = new ModContainer(modId, modBus);
        ModLoader.setContainer(container);
        Constructor<?> constructor = modClass.getConstructors()[0];
        // An IEventBus parameter gets the mod bus and a Dist parameter gets CLIENT. Any other
        // parameter type gets the ModContainer, unchecked, so a mismatch fails in newInstance.
        Object[] arguments = Arrays.stream(constructor.getParameterTypes())
                .map(type -> type == IEventBus.class ? modBus : type == Dist.class ? Dist.CLIENT : container).toArray();
        constructor.newInstance(arguments);
        for (Class<?> type : classes) {
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            if (subscriber == null || !List.of(subscriber.value()).contains(Dist.CLIENT)
                    || !subscriber.modid().isEmpty() && !subscriber.modid().equals(modId)) {
                continue;
            }
            for (Method method : type.getMethods()) {
                if (Modifier.isStatic(method.getModifiers()) && method.isAnnotationPresent(SubscribeEvent.class)) {
                    // Only static @SubscribeEvent methods are registered. They go to the mod bus
                    // when their event type implements IModBusEvent, and to the game bus
                    // otherwise.
                    subscribe(method, IModBusEvent.class.isAssignableFrom(method.getParameterTypes()[0]) ? modBus : NeoForge.EVENT_BUS);
                }
            }
        }
        for (var registry : List.of(Registries.BLOCK, Registries.ITEM, Registries.BLOCK_ENTITY_TYPE, Registries.MENU, Registries.CREATIVE_MODE_TAB)) {
            modBus.post(new RegisterEvent(registry));
        }
        modBus.post(new RegisterPayloadHandlersEvent());
        modBus.post(new FMLCommonSetupEvent()).runEnqueuedWork();
        modBus.post(new FMLClientSetupEvent()).runEnqueuedWork();
        modBus.post(new RegisterKeyMappingsEvent());
        modBus.post(new RegisterMenuScreensEvent());
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
        modBus.post(new RegisterDimensionSpecialEffectsEvent());
    }
    private static void subscribe(Method method, IEventBus bus) {
        SubscribeEvent annotation = method.getAnnotation(SubscribeEvent.class);
        bus.addListener(annotation.priority(), annotation.receiveCanceled(), (Class<Event>) method.getParameterTypes()[0], event -> {
            try {
                method.invoke(null, event);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e.getCause());
            }
        });
    }
}
