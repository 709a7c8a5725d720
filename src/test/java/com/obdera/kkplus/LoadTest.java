/*
 * Boots the client and starts a server once, then checks that every registration KkPlus makes is
 * present. That covers blocks and items in the same order, the single block entity type, menu and
 * tab, and network payloads in each direction. It also covers key mappings, both config types, and
 * the client's screen, renderer, dimension effects and chunk render types.
 */
package com.obdera.kkplus;

import static org.junit.jupiter.api.Assertions.*;

import com.obdera.kkplus.client.*;
import com.obdera.kkplus.dive.*;

import java.util.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.main.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;
import net.neoforged.fml.*;
import net.neoforged.fml.config.*;
import net.neoforged.neoforge.network.registration.*;

import org.junit.jupiter.api.*;

class LoadTest {

    private static List<String> kkplusIds(Registry<?> registry) {
        // Lists the paths of a registry's kkplus ids in registry order.
        return registry.keySet().stream().filter(id -> id.getNamespace().equals("kkplus")).map(ResourceLocation::getPath).toList();
    }

    @Test
    void theHostLoadsEveryPartOfTheModAndStartsTheServer() {
        Minecraft minecraft = Main.boot();
        TestWorld.start();

        assertEquals(KkPlus.MODID, ModLoader.getContainer().getModId());
        List<String> blocks = List.of("synth_prize_blox", "rare_synth_prize_blox", "mythic_synth_prize_blox", "dead_keyblades", "keyhole", "local_keyhole");
        assertEquals(blocks, kkplusIds(BuiltInRegistries.BLOCK));
        // Items carry the same list in the same order, one item for each block.
        assertEquals(blocks, kkplusIds(BuiltInRegistries.ITEM));
        assertEquals(List.of("dead_keyblades"), kkplusIds(BuiltInRegistries.BLOCK_ENTITY_TYPE));
        assertEquals(List.of("keyhole"), kkplusIds(BuiltInRegistries.MENU));
        assertEquals(List.of("kkplus_tab"), kkplusIds(BuiltInRegistries.CREATIVE_MODE_TAB));
        assertEquals(Set.of("keyhole_update", "dive_key"), Set.copyOf(PayloadRegistrar.TO_SERVER.keySet().stream().map(ResourceLocation::getPath).toList()));
        assertEquals(Set.of("dive_damage_reset"), Set.copyOf(PayloadRegistrar.TO_CLIENT.keySet().stream().map(ResourceLocation::getPath).toList()));
        // Values are GLFW key codes: summon_portal is bound to 75, the K key DiveTest holds to
        // dive, and open_hud_config is -1, unbound.
        assertEquals(List.of("key.kkplus.summon_portal=75", "key.kkplus.open_hud_config=-1"),
                KeyMapping.REGISTERED.stream().map(key -> key.getName() + "=" + key.getKey().getValue()).toList());
        // Exactly the COMMON and CLIENT config types are registered, and the client one is
        // ClientConfig.SPEC.
        assertEquals(Set.of(ModConfig.Type.COMMON, ModConfig.Type.CLIENT), ModLoader.getContainer().getConfigs().keySet());
        assertEquals(ClientConfig.SPEC, ModLoader.getContainer().getConfigs().get(ModConfig.Type.CLIENT));
        assertTrue(MenuScreens.SCREENS.containsKey(KkPlus.KEYHOLE_MENU.get()));
        assertTrue(BlockEntityRenderDispatcher.PROVIDERS.containsKey(KkPlus.DEAD_KEYBLADES_BLOCK_ENTITY.get()));
        assertInstanceOf(DiveDimensionEffects.class, DimensionSpecialEffects.EFFECTS.get(ResourceLocation.fromNamespaceAndPath("kkplus", "dive")));
        // Both keyhole blocks are drawn in the cutout chunk layer.
        assertEquals(RenderType.cutout(), ItemBlockRenderTypes.getChunkRenderType(KkPlus.KEYHOLE_BLOCK.get().defaultBlockState()));
        assertEquals(RenderType.cutout(), ItemBlockRenderTypes.getChunkRenderType(KkPlus.LOCAL_KEYHOLE_BLOCK.get().defaultBlockState()));

        // The singleplayer server holds three levels, and the client starts in the overworld with
        // a player the server knows.
        assertEquals(3, minecraft.getSingleplayerServer().getAllLevels().size());
        assertEquals(Level.OVERWORLD, minecraft.level.dimension());
        assertTrue(minecraft.getSingleplayerServer().getPlayer(minecraft.player.getUUID()) != null);
    }
}
