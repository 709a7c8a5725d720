/*
 * Covers the keyhole blocks. The End keyhole appears when the dragon dies, and a screen edits
 * spawn lists on the server. Local keyholes are named and edited on their own, and natural spawns
 * are decided by local or level rules. It also checks who can break each block, what survives a
 * restart, and that bad or stale edits are refused. Screen clicks are offsets from LEFT and TOP,
 * and place puts a local keyhole on stone, which opens its naming screen.
 */
package com.obdera.kkplus;

import static org.junit.jupiter.api.Assertions.*;

import com.obdera.kkplus.client.screen.*;
import com.obdera.kkplus.keyhole.*;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.neoforged.neoforge.network.*;

import org.junit.jupiter.api.*;
import org.lwjgl.glfw.*;

class KeyholeTest {
    /**
     * Half of 427 minus 390 is 18 and half of 240 minus 190 is 25: the corner of a 390 by 190
     * panel centred in a 427 by 240 GUI.
     */
    private static final int LEFT = (427 - 390) / 2;
    private static final int TOP = (240 - 190) / 2;

    private static List<String> frame() {
        return TestWorld.MINECRAFT.renderFrame().texts();
    }

    private static BlockPos place(BlockPos floor) {
        // The stone gives the held local keyhole item a top face to be used on; the keyhole lands
        // one block above, and that position is returned.
        TestWorld.player().serverLevel().setBlock(floor, Blocks.STONE.defaultBlockState(), Block.UPDATE_ALL);
        TestWorld.hold(KkPlus.LOCAL_KEYHOLE_ITEM.get());
        TestWorld.use(floor);
        return floor.above();
    }

    private static KeyholeDimensionData data() {
        // Fetches the overworld's data on each call so assertions see the server's current state.
        return KeyholeDimensionData.get(TestWorld.player().serverLevel());
    }

    @Test
    void theDragonDyingInTheEndOpensAKeyholeBesideTheExitPortal() {
        MinecraftServer server = TestWorld.start();
        ServerLevel end = server.getLevel(Level.END);
        end.setBlock(new BlockPos(1, 60, 1), Blocks.END_PORTAL.defaultBlockState(), Block.UPDATE_ALL);
        EntityType.ENDER_DRAGON.create(server.overworld()).kill();
        TestWorld.tick(1);
        // A dragon killed outside the End adds no keyhole.
        assertFalse(end.getBlockState(new BlockPos(0, 61, 1)).is(KkPlus.KEYHOLE_BLOCK.get()));

        EntityType.ENDER_DRAGON.create(end).kill();
        assertFalse(end.getBlockState(new BlockPos(0, 61, 1)).is(KkPlus.KEYHOLE_BLOCK.get()));
        TestWorld.tick(1);
        // In the End the keyhole is absent right after the kill and appears one tick later at (0,
        // 61, 1), one block west of and one above the portal block at (1, 60, 1).
        assertTrue(end.getBlockState(new BlockPos(0, 61, 1)).is(KkPlus.KEYHOLE_BLOCK.get()));
        assertTrue(KeyholeDimensionData.get(end).isActive());
    }

    @Test
    void theKeyholeScreenEditsTheLevelsListOnTheServer() {
        TestWorld.start();
        BlockPos keyhole = new BlockPos(0, 64, 2);
        TestWorld.player().serverLevel().setBlock(keyhole, KkPlus.KEYHOLE_BLOCK.get().defaultBlockState(), Block.UPDATE_ALL);
        TestWorld.use(keyhole);
        assertInstanceOf(KeyholeScreen.class, TestWorld.MINECRAFT.screen);
        assertTrue(frame().contains("Overworld's Keyhole"));

        // (20, 35) is the mode button; the level list starts as a whitelist, so one click makes it
        // a blacklist.
        TestWorld.MINECRAFT.click(LEFT + 20, TOP + 35);
        assertFalse(data().isWhitelist());
        assertTrue(frame().contains("Mode: Blacklist"));

        TestWorld.MINECRAFT.click(LEFT + 20, TOP + 95);
        // Typing into the search box at (20, 95) lists matching ids; two Tabs and Enter pick
        // zombie_villager, which the button at (20, 60) adds.
        TestWorld.MINECRAFT.typeText("zombie");
        assertTrue(frame().containsAll(List.of("minecraft:zombie", "minecraft:zombie_villager")));
        TestWorld.MINECRAFT.pressKey(GLFW.GLFW_KEY_TAB);
        TestWorld.MINECRAFT.pressKey(GLFW.GLFW_KEY_TAB);
        TestWorld.MINECRAFT.pressKey(GLFW.GLFW_KEY_ENTER);
        TestWorld.MINECRAFT.click(LEFT + 20, TOP + 60);
        assertEquals(List.of(ResourceLocation.parse("zombie_villager")), data().entries());

        TestWorld.MINECRAFT.click(LEFT + 20, TOP + 95);
        TestWorld.MINECRAFT.typeText("minecraft:unicorn");
        TestWorld.MINECRAFT.click(LEFT + 20, TOP + 60);
        // An id that names no entity type is not added, so the list still holds one entry.
        assertEquals(1, data().entries().size());

        TestWorld.MINECRAFT.pressKey(GLFW.GLFW_KEY_ESCAPE);
        TestWorld.use(keyhole);
        TestWorld.MINECRAFT.click(LEFT + 20, TOP + 95);
        TestWorld.MINECRAFT.typeText("cow");
        TestWorld.MINECRAFT.click(LEFT + 20, TOP + 117);
        TestWorld.MINECRAFT.click(LEFT + 20, TOP + 60);
        TestWorld.MINECRAFT.click(LEFT + 200, TOP + 48);
        // After reopening and adding cow the list holds two entries; the click at (200, 48) keeps
        // both and the one at (200, 54) removes cow.
        assertEquals(2, data().entries().size());
        TestWorld.MINECRAFT.click(LEFT + 200, TOP + 54);
        assertEquals(List.of(ResourceLocation.parse("zombie_villager")), data().entries());

        List<ResourceLocation> ids = BuiltInRegistries.ENTITY_TYPE.keySet().stream().limit(10).toList();
        // Toggling the first ten registered entity types lengthens the list, pushing
        // zombie_villager below the visible rows until one scroll step down, which also moves the
        // first toggled id out of view.
        ids.forEach(id -> data().toggle(BuiltInRegistries.ENTITY_TYPE.get(id)));
        TestWorld.use(keyhole);
        assertFalse(frame().contains("minecraft:zombie_villager"));
        TestWorld.MINECRAFT.scroll(LEFT + 250, TOP + 100, -1);
        assertTrue(frame().contains("minecraft:zombie_villager"));
        assertFalse(frame().contains(ids.get(0).toString()));
    }

    @Test
    void placingALocalKeyholeAsksForItsName() {
        TestWorld.start();
        BlockPos first = place(new BlockPos(0, 63, 3));
        assertTrue(frame().contains("Name your Local Keyhole"));
        TestWorld.MINECRAFT.typeText("N".repeat(60));
        TestWorld.MINECRAFT.click(LEFT + 100, TOP + 110);
        assertNull(TestWorld.MINECRAFT.screen);
        // Sixty letters are typed but the saved name keeps 48; (100, 110) confirms and closes the
        // screen.
        assertEquals("N".repeat(48), data().localAt(first).name());

        BlockPos second = place(new BlockPos(4, 63, 3));
        TestWorld.MINECRAFT.typeText("   ");
        TestWorld.MINECRAFT.click(LEFT + 100, TOP + 110);
        // A name of only spaces is saved as "Local Keyhole".
        assertEquals("Local Keyhole", data().localAt(second).name());
    }

    @Test
    void aLocalKeyholesScreenEditsOnlyItsOwnSettings() {
        TestWorld.start();
        BlockPos local = place(new BlockPos(0, 63, 3));
        TestWorld.MINECRAFT.typeText("Garden");
        TestWorld.MINECRAFT.click(LEFT + 100, TOP + 110);
        TestWorld.use(local);
        assertTrue(frame().contains("Garden"));
        TestWorld.MINECRAFT.click(LEFT + 20, TOP + 35);
        assertFalse(data().localAt(local).isWhitelist());
        // The mode toggle changes only the local keyhole's settings; the level list stays a
        // whitelist.
        assertTrue(data().isWhitelist());
    }

    @Test
    void theNearestLocalKeyholeDecidesNaturalSpawnsThenTheActiveLevelList() {
        TestWorld.start();
        ServerLevel level = TestWorld.player().serverLevel();
        place(new BlockPos(0, 63, 3));
        // Escape skips naming, but setPlacedBy already stored the settings, so the keyhole filters
        // at once.
        TestWorld.MINECRAFT.pressKey(GLFW.GLFW_KEY_ESCAPE);
        // The local keyhole's empty whitelist refuses a natural zombie 50 blocks away. A spawn-egg
        // zombie is not filtered, and one 100 blocks away is out of reach while the level list is
        // inactive.
        assertNull(level.trySpawn(EntityType.ZOMBIE, new BlockPos(50, 64, 3), MobSpawnType.NATURAL));
        assertNotNull(level.trySpawn(EntityType.ZOMBIE, new BlockPos(50, 64, 3), MobSpawnType.SPAWN_EGG));
        assertNotNull(level.trySpawn(EntityType.ZOMBIE, new BlockPos(100, 64, 3), MobSpawnType.NATURAL));
        data().activate();
        // Once the level list is active, its empty whitelist refuses the zombie until zombie is
        // toggled onto it.
        assertNull(level.trySpawn(EntityType.ZOMBIE, new BlockPos(100, 64, 3), MobSpawnType.NATURAL));
        data().toggle(EntityType.ZOMBIE);
        assertNotNull(level.trySpawn(EntityType.ZOMBIE, new BlockPos(100, 64, 3), MobSpawnType.NATURAL));
    }

    @Test
    void onlyCreativeBreaksAKeyholeAndAKeybladeALocalOne() {
        TestWorld.start();
        BlockPos keyhole = new BlockPos(0, 64, 5);
        TestWorld.player().serverLevel().setBlock(keyhole, KkPlus.KEYHOLE_BLOCK.get().defaultBlockState(), Block.UPDATE_ALL);
        BlockPos local = place(new BlockPos(0, 63, 3));
        TestWorld.MINECRAFT.pressKey(GLFW.GLFW_KEY_ESCAPE);
        TestWorld.hold(Items.WOODEN_SWORD);
        // In survival the plain keyhole does not break even with a wooden sword, and the local one
        // does not break bare-handed and keeps its settings.
        assertFalse(TestWorld.player().gameMode.destroyBlock(keyhole));
        TestWorld.hold(Items.AIR);
        assertFalse(TestWorld.player().gameMode.destroyBlock(local));
        assertNotNull(data().localAt(local));

        TestWorld.hold(Items.WOODEN_SWORD);
        assertTrue(TestWorld.player().gameMode.destroyBlock(local));
        // Breaking the local keyhole with the wooden sword removes its settings through onRemove.
        assertNull(data().localAt(local));
        TestWorld.player().setGameMode(GameType.CREATIVE);
        assertTrue(TestWorld.player().gameMode.destroyBlock(keyhole));
    }

    @Test
    void keyholeDataComesBackAfterTheServerRestarts() {
        Map<String, Object> save = new HashMap<>();
        MinecraftServer server = TestWorld.start(save);
        KeyholeDimensionData end = KeyholeDimensionData.get(server.getLevel(Level.END));
        end.activate();
        end.toggleMode();
        // The End's activation, mode and list and the local keyhole's name are all changed before
        // restarting on the same save map.
        end.toggle(EntityType.ZOMBIE);
        BlockPos local = place(new BlockPos(0, 63, 3));
        TestWorld.MINECRAFT.typeText("Garden");
        TestWorld.MINECRAFT.click(LEFT + 100, TOP + 110);

        server = TestWorld.start(save);
        end = KeyholeDimensionData.get(server.getLevel(Level.END));
        assertTrue(end.isActive());
        // The End list started as a whitelist, so after one toggleMode it loads as a blacklist.
        assertFalse(end.isWhitelist());
        assertEquals(List.of(ResourceLocation.parse("zombie")), end.entries());
        assertEquals("Garden", data().localAt(local).name());
    }

    @Test
    void spawnRulesListsAndStaleEditsBehave() {
        TestWorld.start();
        KeyholeDimensionData data = data();
        data.toggle(EntityType.PIG);
        assertTrue(data.allows(EntityType.PIG));
        // With pig on a whitelist only pig is allowed; toggleMode turns the same list into a
        // blacklist and inverts both answers.
        assertFalse(data.allows(EntityType.ZOMBIE));
        data.toggleMode();
        assertFalse(data.allows(EntityType.PIG));
        assertTrue(data.allows(EntityType.ZOMBIE));

        data.localSettings(new BlockPos(81, 0, 0)).setName("Outside");
        data.localSettings(new BlockPos(80, 200, 80)).setName("Inside");
        data.localSettings(new BlockPos(-200, 0, 0)).setName("Far");
        // These results fit a reach of 80 blocks along x and z with height ignored: (80, 200, 80)
        // reaches the origin, (81, 0, 0) does not, and nothing reaches (0, 0, 500).
        assertEquals("Inside", data.localAt(BlockPos.ZERO).name());
        assertNull(data.localAt(new BlockPos(0, 0, 500)));

        BlockPos keyhole = new BlockPos(0, 64, 2);
        TestWorld.player().serverLevel().setBlock(keyhole, KkPlus.KEYHOLE_BLOCK.get().defaultBlockState(), Block.UPDATE_ALL);
        TestWorld.use(keyhole);
        KeyholeMenu menu = (KeyholeMenu) TestWorld.player().containerMenu;
        menu.applyUpdate(TestWorld.player(), "minecraft:unicorn", 0);
        menu.applyUpdate(TestWorld.player(), "Not An Id", 0);
        // applyUpdate ignores an unknown id and text that is not an id, so only pig remains.
        assertEquals(List.of(ResourceLocation.parse("pig")), data.entries());
        PacketDistributor.sendToServer(new KeyholeUpdatePayload(menu.containerId + 1, "minecraft:cow", 0));
        // A payload carrying a container id other than the open menu's is ignored; the matching
        // one then adds cow.
        assertEquals(List.of(ResourceLocation.parse("pig")), data.entries());
        PacketDistributor.sendToServer(new KeyholeUpdatePayload(menu.containerId, "minecraft:cow", 0));
        assertEquals(2, data.entries().size());
    }
}
