/*
 * Checks four things against a running TestWorld: where KkPlus's items sit in the creative tabs,
 * how a placed dead keyblades block is rendered and bounded, how the prize blox mine and drop, and
 * the limits on every generated keyblade layout. Each test calls TestWorld.start before touching
 * registries or levels.
 */
package com.obdera.kkplus;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;
import com.mojang.blaze3d.vertex.*;
import com.obdera.kkplus.block.entity.*;

import java.io.*;
import java.util.*;

import net.minecraft.client.renderer.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;

import org.junit.jupiter.api.*;

class BlocksAndTabsTest {

    /**
     * Maps each displayed stack to its item's registry id in the tab's order, so a tab's whole
     * contents can be compared with one list.
     */
    private static List<ResourceLocation> ids(CreativeModeTab tab) {
        return tab.getDisplayItems().stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem())).toList();
    }

    @Test
    void theCreativeInventoryListsTheModsTabAfterCombatAndDeadKeybladesInBuildingBlocks() {
        TestWorld.start();
        // Fills every tab's display items, which ids reads below.
        CreativeModeTabs.tryRebuildTabContents(true);
        List<CreativeModeTab> tabs = CreativeModeTabs.allTabs();
        CreativeModeTab combat = BuiltInRegistries.CREATIVE_MODE_TAB.get(CreativeModeTabs.COMBAT.location());
        CreativeModeTab building = BuiltInRegistries.CREATIVE_MODE_TAB.get(CreativeModeTabs.BUILDING_BLOCKS.location());

        // The mod's tab index must be combat's plus one, so it sits directly after combat in
        // allTabs.
        assertEquals(tabs.indexOf(combat) + 1, tabs.indexOf(KkPlus.KKPLUS_TAB.get()));
        assertEquals(KkPlus.DEAD_KEYBLADES_BLOCK_ITEM.get(), KkPlus.KKPLUS_TAB.get().getIconItem().getItem());
        assertEquals(List.of("dead_keyblades", "keyhole", "local_keyhole", "synth_prize_blox", "rare_synth_prize_blox", "mythic_synth_prize_blox"),
                ids(KkPlus.KKPLUS_TAB.get()).stream().map(ResourceLocation::getPath).toList());
        // Building blocks lists only stone and then the dead keyblades item, which shows both that
        // the item was added and that it comes last.
        assertEquals(List.of(ResourceLocation.parse("stone"), ResourceLocation.parse("kkplus:dead_keyblades")), ids(building));
    }

    @Test
    void aPlacedDeadKeybladesBlockIsDrawnAsItsKeybladesInsideItsBox() {
        TestWorld.start();
        ServerLevel level = TestWorld.player().serverLevel();
        BlockPos floor = new BlockPos(2, 63, 2);
        level.setBlock(floor, Blocks.STONE.defaultBlockState(), Block.UPDATE_ALL);
        TestWorld.hold(KkPlus.DEAD_KEYBLADES_BLOCK_ITEM.get());
        // Using the item on the top of the stone places the block one above, at (2, 64, 2), which
        // is then read back from the client level.
        TestWorld.use(floor);

        BlockPos pos = floor.above();
        DeadKeybladesBlockEntity blockEntity = (DeadKeybladesBlockEntity) TestWorld.MINECRAFT.level.getBlockEntity(pos);
        List<KeybladeInstance> keyblades = blockEntity.getKeyblades();
        assertTrue(keyblades.size() >= 5 && keyblades.size() <= 7);

        MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
        var dispatcher = TestWorld.MINECRAFT.getBlockEntityRenderDispatcher();
        dispatcher.render(blockEntity, 0.0F, new PoseStack(), buffers);
        List<float[]> vertices = buffers.vertices(RenderType.entityCutout(ResourceLocation.fromNamespaceAndPath("kkplus", "textures/keyblades/dk_atlas.png")));
        // Every keyblade adds eight vertices, all under the cutout type of the keyblade atlas
        // texture, so vertex i belongs to keyblade i / 8.
        assertEquals(8 * keyblades.size(), vertices.size());
        for (int i = 0; i < vertices.size(); i++) {
            int id = keyblades.get(i / 8).keybladeId();
            float u = vertices.get(i)[3];
            // Index 3 of a vertex is its U coordinate and the atlas has ten columns, so keyblade 3
            // must use U 0.3 or 0.4, its column's left or right edge.
            assertTrue(u == id / 10.0F || u == (id + 1) / 10.0F, "U " + u + " of keyblade " + id);
        }
        // The box grows one block sideways and three up from the block at (2, 64, 2): x and z run
        // from 1 to 4 and y from 64 to 67.
        assertEquals(new AABB(1, 64, 1, 4, 67, 4), dispatcher.getRenderer(blockEntity).getRenderBoundingBox(blockEntity));
    }

    @Test
    void prizeBloxTakeLongerToMineEachAndOnlyAPickaxeCollectsThem() throws Exception {
        TestWorld.start();
        List<Block> blox = List.of(KkPlus.SYNTH_PRIZE_BLOX.get(), KkPlus.RARE_SYNTH_PRIZE_BLOX.get(), KkPlus.MYTHIC_SYNTH_PRIZE_BLOX.get());
        ClassLoader loader = getClass().getClassLoader();
        String pickaxe = JsonParser.parseReader(new InputStreamReader(loader.getResourceAsStream("data/minecraft/tags/block/mineable/pickaxe.json"))).toString();
        for (int i = 0; i < blox.size(); i++) {
            // Destroy speed rises by one per tier in the list's order: 3 for synth, 4 for rare, 5
            // for mythic.
            assertEquals(3.0F + i, blox.get(i).defaultBlockState().getDestroySpeed(null, null));
            assertTrue(blox.get(i).defaultBlockState().requiresCorrectToolForDrops());
            ResourceLocation id = BuiltInRegistries.BLOCK.getKey(blox.get(i));
            String lootTable = JsonParser.parseReader(new InputStreamReader(loader.getResourceAsStream("data/kkplus/loot_table/blocks/" + id.getPath() + ".json"))).toString();
            // Each loot table, found at a path built from the block's id, must name that full id.
            assertTrue(lootTable.contains("\"name\":\"" + id + "\""), lootTable);
            assertTrue(pickaxe.contains("\"" + id + "\""), pickaxe);
        }
    }

    @Test
    void eachDeadKeybladesLayoutHoldsFiveToSevenSpreadKeybladesOfTheTenKinds() {
        TestWorld.start();
        // Builds 200 block entities at positions stepping by (1, 0, 7) without placing them in a
        // level, and checks each layout.
        for (int i = 0; i < 200; i++) {
            List<KeybladeInstance> keyblades = new DeadKeybladesBlockEntity(new BlockPos(i, 0, i * 7), KkPlus.DEAD_KEYBLADES_BLOCK.get().defaultBlockState()).getKeyblades();
            assertTrue(keyblades.size() >= 5 && keyblades.size() <= 7);
            for (KeybladeInstance keyblade : keyblades) {
                assertTrue(keyblade.keybladeId() >= 0 && keyblade.keybladeId() <= 9);
                // The x and z offsets stay within 0.45 of the centre, inside the block's
                // half-width of 0.5.
                assertTrue(Math.abs(keyblade.x()) <= 0.45F && Math.abs(keyblade.z()) <= 0.45F);
                for (KeybladeInstance other : keyblades) {
                    // Any two distinct keyblades are at least 0.18 apart horizontally; the
                    // identity check skips comparing a keyblade with itself.
                    assertTrue(other == keyblade || Math.hypot(other.x() - keyblade.x(), other.z() - keyblade.z()) >= 0.18);
                }
            }
        }
    }
}
