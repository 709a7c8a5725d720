/*
 * Registers the mod's blocks, block items, block entity type, menu type and creative tab through
 * deferred registers, then wires event listeners, payload and key-mapping registration, a command
 * and two config specs in the constructor. The static holders are created when the class loads,
 * but their suppliers run only once the registers fire on the mod bus. NeoForge fills the block
 * registry before items, block entities and tabs, so those suppliers can safely call get() on
 * block holders declared here. On server start, dimension ids kept in overworld saved data are
 * loaded again into the dynamic dimension registry. On the client, both keyhole blocks get a
 * cutout render layer.
 */
package com.obdera.kkplus;

import com.obdera.kkplus.block.DeadKeybladesBlock;
import com.obdera.kkplus.block.entity.DeadKeybladesBlockEntity;
import com.obdera.kkplus.dive.DiveDimensionData;
import com.obdera.kkplus.dive.DiveDimensionManager;
import com.obdera.kkplus.dive.DiveTestCommand;
import com.obdera.kkplus.keyhole.KeyholeBlock;
import com.obdera.kkplus.keyhole.KeyholeBreakHandler;
import com.obdera.kkplus.keyhole.KeyholeMenu;
import com.obdera.kkplus.keyhole.KeyholeSpawnHandler;
import com.obdera.kkplus.keyhole.LocalKeyholeBlock;
import com.mojang.logging.LogUtils;

import dev.galacticraft.dynamicdimensions.api.DynamicDimensionRegistry;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;

@Mod(KkPlus.MODID)
public class KkPlus {
    public static final String MODID = "kkplus";
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Each register only queues entries; nothing reaches the game registries until the register is
     * attached to the mod bus in the constructor.
     */
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(Registries.BLOCK, MODID);

    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(Registries.ITEM, MODID);

    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MODID);

    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, MODID);

    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(Registries.MENU, MODID);

    /**
     * The three prize blocks differ only in hardness (3, 4 and 5); each needs the correct tool to
     * drop anything, and each has a block item under the same name.
     */
    public static final DeferredHolder<Block, Block> SYNTH_PRIZE_BLOX =
            BLOCKS.register("synth_prize_blox", () -> new Block(
                BlockBehaviour.Properties.of()
                    .strength(3.0f)
                    .requiresCorrectToolForDrops()
                    .sound(SoundType.AMETHYST)
            ));
    /**
     * get() runs inside the item supplier, after the block registry has been filled, so the block
     * is already bound here.
     */
    public static final DeferredHolder<Item, Item> SYNTH_PRIZE_BLOX_ITEM =
            ITEMS.register("synth_prize_blox", () -> new BlockItem(SYNTH_PRIZE_BLOX.get(), new Item.Properties()));
    public static final DeferredHolder<Block, Block> RARE_SYNTH_PRIZE_BLOX =
            BLOCKS.register("rare_synth_prize_blox", () -> new Block(
                BlockBehaviour.Properties.of()
                    .strength(4.0f)
                    .requiresCorrectToolForDrops()
                    .sound(SoundType.AMETHYST)
            ));
    public static final DeferredHolder<Item, Item> RARE_SYNTH_PRIZE_BLOX_ITEM =
            ITEMS.register("rare_synth_prize_blox", () -> new BlockItem(RARE_SYNTH_PRIZE_BLOX.get(), new Item.Properties()));
    public static final DeferredHolder<Block, Block> MYTHIC_SYNTH_PRIZE_BLOX =
            BLOCKS.register("mythic_synth_prize_blox", () -> new Block(
                BlockBehaviour.Properties.of()
                    .strength(5.0f)
                    .requiresCorrectToolForDrops()
                    .sound(SoundType.AMETHYST)
            ));
    public static final DeferredHolder<Item, Item> MYTHIC_SYNTH_PRIZE_BLOX_ITEM =
            ITEMS.register("mythic_synth_prize_blox", () -> new BlockItem(MYTHIC_SYNTH_PRIZE_BLOX.get(), new Item.Properties()));

    /**
     * With no collision, entities pass through the block, and a hardness of 0.2 makes it break
     * almost at once.
     */
    public static final DeferredHolder<Block, Block> DEAD_KEYBLADES_BLOCK =
        BLOCKS.register(
            "dead_keyblades",
            () -> new DeadKeybladesBlock(
                BlockBehaviour.Properties.of()
                    .noCollission()
                    .strength(0.2f)
                    .sound(SoundType.STONE)
            )
        );

    public static final DeferredHolder<Item, Item> DEAD_KEYBLADES_BLOCK_ITEM =
        ITEMS.register("dead_keyblades", () -> new BlockItem(DEAD_KEYBLADES_BLOCK.get(), new Item.Properties()));

    /**
     * A hardness of -1 makes the block unbreakable by mining; the blast resistance is 60 × 60 ×
     * 1000 = 3,600,000, with the cast turning the first 60 into a float so the product is a float.
     */
    public static final DeferredHolder<Block, Block> KEYHOLE_BLOCK =
        BLOCKS.register(
            "keyhole",
            () -> new KeyholeBlock(
                BlockBehaviour.Properties.of()
                    .noCollission()
                    .strength(-1.0f, (float) 60L * 60L * 1000L)
            )
        );
    public static final DeferredHolder<Item, Item> KEYHOLE_ITEM =
        ITEMS.register("keyhole", () -> new BlockItem(KEYHOLE_BLOCK.get(), new Item.Properties()));

    /**
     * Unlike the keyhole, this variant breaks normally with hardness 1.
     */
    public static final DeferredHolder<Block, Block> LOCAL_KEYHOLE_BLOCK =
        BLOCKS.register(
            "local_keyhole",
            () -> new LocalKeyholeBlock(
                BlockBehaviour.Properties.of()
                    .noCollission()
                    .strength(1.0f)
            )
        );
    public static final DeferredHolder<Item, Item> LOCAL_KEYHOLE_ITEM =
        ITEMS.register("local_keyhole", () -> new BlockItem(LOCAL_KEYHOLE_BLOCK.get(), new Item.Properties()));

    /**
     * IMenuTypeExtension.create builds a menu type whose client-side factory also receives a
     * buffer of extra data written by the server when the menu opens, so KeyholeMenu::new must
     * take that buffer.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<KeyholeMenu>> KEYHOLE_MENU =
        MENUS.register("keyhole", () -> IMenuTypeExtension.create(KeyholeMenu::new));

    /**
     * The block entity type is valid only on the dead keyblades block; build(null) passes no
     * data-fixer type.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<DeadKeybladesBlockEntity>> DEAD_KEYBLADES_BLOCK_ENTITY =
        BLOCK_ENTITIES.register("dead_keyblades", () -> BlockEntityType.Builder.of(
            DeadKeybladesBlockEntity::new,
            DEAD_KEYBLADES_BLOCK.get()
        ).build(null));

    /**
     * The tab sits after the combat tab, takes its icon lazily from the dead keyblades item, and
     * lists the six items in the order given below.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> KKPLUS_TAB =
        CREATIVE_MODE_TABS.register("kkplus_tab", () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.kkplus_tab"))
            .withTabsBefore(CreativeModeTabs.COMBAT)
            .icon(() -> DEAD_KEYBLADES_BLOCK_ITEM.get().getDefaultInstance())
            .displayItems((parameters, output) -> {
                output.accept(DEAD_KEYBLADES_BLOCK_ITEM.get());
                output.accept(KEYHOLE_ITEM.get());
                output.accept(LOCAL_KEYHOLE_ITEM.get());
                output.accept(SYNTH_PRIZE_BLOX_ITEM.get());
                output.accept(RARE_SYNTH_PRIZE_BLOX_ITEM.get());
                output.accept(MYTHIC_SYNTH_PRIZE_BLOX_ITEM.get());
            }).build());

    /**
     * NeoForge passes in the mod bus and the container: listeners on modEventBus get lifecycle and
     * registration events, while NeoForge.EVENT_BUS carries game events such as server start,
     * block breaking and command registration.
     */
    public KkPlus(IEventBus modEventBus, ModContainer modContainer) {
        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(this::addCreative);
        modEventBus.addListener(com.obdera.kkplus.keyhole.KeyholeUpdatePayload::register);
        modEventBus.addListener(com.obdera.kkplus.client.ModKeyMappings::register);

        // Attaching each register to the mod bus is what makes its queued entries get created;
        // leaving one out leaves that register's holders unbound, and any get() on them then
        // throws.
        BLOCKS.register(modEventBus);
        ITEMS.register(modEventBus);
        CREATIVE_MODE_TABS.register(modEventBus);
        BLOCK_ENTITIES.register(modEventBus);
        MENUS.register(modEventBus);

        // register(this) picks up the instance methods marked @SubscribeEvent, here
        // onServerStarting; passing a Class, as on the next lines, registers its static
        // @SubscribeEvent methods instead.
        NeoForge.EVENT_BUS.register(this);
        NeoForge.EVENT_BUS.register(com.obdera.kkplus.client.ClientKeyHandler.class);
        NeoForge.EVENT_BUS.addListener(KeyholeSpawnHandler::onPositionCheck);
        NeoForge.EVENT_BUS.addListener(KeyholeBreakHandler::onBreak);
        // The lambda runs each time the command dispatcher is rebuilt, on server start and again
        // on reload, so the command is registered into each new dispatcher.
        NeoForge.EVENT_BUS.addListener(RegisterCommandsEvent.class, event -> DiveTestCommand.register(event.getDispatcher()));

        NeoForge.EVENT_BUS.register(com.obdera.kkplus.dive.DiveDamageHandler.class);
        NeoForge.EVENT_BUS.register(com.obdera.kkplus.client.DiveProgressHud.class);
        modEventBus.addListener(com.obdera.kkplus.dive.DiveKeyPayload::register);
        modEventBus.addListener(com.obdera.kkplus.dive.DiveDamageResetPayload::register);

        // The common config is loaded on both sides; a CLIENT-type config is loaded only on the
        // client.
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
        modContainer.registerConfig(ModConfig.Type.CLIENT, com.obdera.kkplus.client.ClientConfig.SPEC);
    }

    private void commonSetup(FMLCommonSetupEvent event) {

    }

    /**
     * Besides the mod's own tab, the dead keyblades item is also added to the vanilla building
     * blocks tab.
     */
    private void addCreative(BuildCreativeModeTabContentsEvent event) {
            if (event.getTabKey() == CreativeModeTabs.BUILDING_BLOCKS) {
                event.accept(DEAD_KEYBLADES_BLOCK_ITEM.get());
            }
    }


    /**
     * Saved data in the overworld maps a UUID to each dive dimension id. Any id the registry does
     * not yet hold is loaded again with this server's generator and dimension type, so dimensions
     * made in an earlier run exist before players join. Ids that are already present are skipped
     * so none is loaded twice.
     */
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
        DiveDimensionData data = DiveDimensionData.get(event.getServer().overworld());
        DynamicDimensionRegistry registry = DynamicDimensionRegistry.from(event.getServer());
        data.getDimensions().forEach((uuid, id) -> {
            if (!registry.anyDimensionExists(id)) {
                registry.loadDynamicDimension(id, DiveDimensionManager.getGeneratorForServer(event.getServer()), DiveDimensionManager.getDimensionTypeForServer(event.getServer()));
            }
        });
    }



    /**
     * This class is subscribed on the client only, so server code never touches the render
     * classes.
     * No bus is named, because FML sends a listener of a mod-bus event such as
     * FMLClientSetupEvent to the mod bus.
     */
    @EventBusSubscriber(modid = MODID, value = Dist.CLIENT)
    public static class ClientModEvents {

        /**
         * enqueueWork defers each task to the main thread, outside the parallel mod setup, where
         * changing the render layer map is done one task at a time.
         */
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            event.enqueueWork(() -> {
                // With the cutout layer, fully transparent texels of the block's texture are drawn
                // as holes instead of as solid pixels.
                ItemBlockRenderTypes.setRenderLayer(KEYHOLE_BLOCK.get(), RenderType.cutout());
            });
            event.enqueueWork(() -> {
                ItemBlockRenderTypes.setRenderLayer(LOCAL_KEYHOLE_BLOCK.get(), RenderType.cutout());
            });
        }
    }
}
