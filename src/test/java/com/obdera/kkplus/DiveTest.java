/*
 * Drives the dive feature end to end. Holding the dive key takes a player into their own
 * dimension, and holding it again inside brings them back. The tests also cover the progress bar
 * and its config screen, the /dive_test command, saved return places and the charge counter. Key
 * presses go through the client and TestWorld.tick advances the game. Several tests restart the
 * server on a shared save map to check what persists.
 */
package com.obdera.kkplus;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.platform.*;
import com.mojang.brigadier.exceptions.*;
import com.obdera.kkplus.client.*;
import com.obdera.kkplus.client.screen.*;
import com.obdera.kkplus.dive.*;

import dev.galacticraft.dynamicdimensions.api.*;

import java.awt.image.BufferedImage;
import java.util.*;
import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

import org.junit.jupiter.api.*;
import org.lwjgl.glfw.*;

class DiveTest {

    private static ServerPlayer pressDiveKey() {
        ServerPlayer player = TestWorld.player();
        // Sets a known start point and facing, (10.5, 64, -3.5) with yaw 45 and pitch 20, which
        // later assertions compare against.
        player.teleportTo(player.serverLevel(), 10.5, 64, -3.5, 45, 20);
        TestWorld.hold(Items.WOODEN_SWORD);
        // K is pressed and left held; the callers count ticks from here.
        TestWorld.MINECRAFT.pressKey(GLFW.GLFW_KEY_K);
        return player;
    }

    private static void assertInOwnDive(ServerPlayer player) {
        // A player's dive dimension id is "kkplus:dive_" followed by their UUID.
        assertEquals("kkplus:dive_" + player.getUUID(), player.level().dimension().location().toString());
    }

    @Test
    void holdingTheDiveKeyForSixtyTicksTakesThePlayerIntoTheirOwnHeart() {
        TestWorld.start();
        ServerPlayer player = pressDiveKey();
        // After 59 ticks the player is still in the overworld; the 60th tick is the one that moves
        // them.
        TestWorld.tick(59);
        assertEquals(Level.OVERWORLD, player.level().dimension());
        TestWorld.tick(1);
        assertInOwnDive(player);
        ServerLevel dive = player.serverLevel();
        // The arrival point is fixed at (0.5, 74, 0.5), but the yaw and pitch set before pressing
        // are kept, as is the held item.
        assertEquals(new Vec3(0.5, 74, 0.5), player.position());
        assertEquals(45F, player.getYRot());
        assertEquals(20F, player.getXRot());
        assertTrue(player.getMainHandItem().is(Items.WOODEN_SWORD));
        assertEquals(OptionalLong.of(18000), dive.dimensionType().fixedTime());
        // The block just below the arrival point, at y 73, is air.
        assertTrue(dive.getBlockState(new BlockPos(0, 73, 0)).isAir());
        assertInstanceOf(DiveDimensionEffects.class, TestWorld.MINECRAFT.level.effects());
        // The return place records the overworld, where the hold began.
        assertEquals(Level.OVERWORLD.location(), DiveDimensionData.get(dive).getReturnLocation(player.getUUID()).dimension());
    }

    @Test
    void theSameHoldInsideTheDiveReturnsThePlayerOrSaysNoPlaceWasSaved() {
        TestWorld.start();
        ServerPlayer player = pressDiveKey();
        // Holding for 120 ticks covers two full holds: the first enters at tick 60 and the second
        // returns at tick 120 to the exact starting position and yaw.
        TestWorld.tick(120);
        assertEquals(Level.OVERWORLD, player.level().dimension());
        assertEquals(new Vec3(10.5, 64, -3.5), player.position());
        assertEquals(45F, player.getYRot());

        // On a new server the player enters through /dive_test, which saves no return place, so a
        // full hold inside only prints the message and leaves them in their dive.
        MinecraftServer server = TestWorld.start();
        player = TestWorld.player();
        server.getCommands().performPrefixedCommand(player.createCommandSourceStack(), "/dive_test");
        TestWorld.hold(Items.WOODEN_SWORD);
        TestWorld.MINECRAFT.pressKey(GLFW.GLFW_KEY_K);
        TestWorld.tick(60);
        assertInOwnDive(player);
        assertTrue(player.chat.contains("No return location was saved."));
    }

    @Test
    void releasingTheKeyHoldingNoKeybladeOrTakingDamageStartsTheHoldAgain() {
        TestWorld.start();
        ServerPlayer player = pressDiveKey();
        TestWorld.tick(30);
        // Thirty of sixty ticks gives progress 0.5, the fraction of its width the HUD bar fills.
        assertEquals(0.5F, ClientKeyHandler.getDiveProgress());
        TestWorld.MINECRAFT.releaseKey(GLFW.GLFW_KEY_K);
        TestWorld.tick(1);
        // Releasing the key drops progress to 0 on the next tick.
        assertEquals(0F, ClientKeyHandler.getDiveProgress());

        TestWorld.hold(Items.STONE);
        TestWorld.MINECRAFT.pressKey(GLFW.GLFW_KEY_K);
        TestWorld.tick(10);
        // With stone in hand the held key makes no progress, while the wooden sword lets it build.
        assertEquals(0F, ClientKeyHandler.getDiveProgress());

        TestWorld.hold(Items.WOODEN_SWORD);
        TestWorld.tick(40);
        // Damage after 40 ticks of holding clears progress at once, so 59 more ticks still fall
        // one short of a new 60-tick hold.
        player.hurt(1.0F);
        assertEquals(0F, ClientKeyHandler.getDiveProgress());
        TestWorld.tick(59);
        assertEquals(Level.OVERWORLD, player.level().dimension());
    }

    @Test
    void theProgressBarIsDrawnWhereTheClientConfigPutsIt() {
        TestWorld.start();
        ClientConfig.HUD_X.set(20);
        ClientConfig.HUD_Y.set(50);
        ClientConfig.HUD_WIDTH.set(100);
        ClientConfig.HUD_HEIGHT.set(4);
        pressDiveKey();
        TestWorld.tick(30);
        BufferedImage frame = TestWorld.MINECRAFT.renderFrame().image();
        // Restores the config right after the frame is captured, before any assertion can fail and
        // leave these values set for later tests.
        ClientConfig.reset();
        // Mirrors DiveProgressHud's formula with 427 and 240 in place of the GUI width and height:
        // left is 213 + 20 - 50 = 183 and top is 240 - 50 = 190.
        int left = 427 / 2 + 20 - 50;
        int top = 240 - 50;
        assertEquals(0xFFB37CE6, frame.getRGB(left, top));
        // At progress 0.5 the fill covers 50 of the 100 pixels: columns 0 to 49 show the fill
        // colour and 50 to 99 the background, over rows 0 to 3 of the 4-pixel height.
        assertEquals(0xFFB37CE6, frame.getRGB(left + 49, top + 3));
        assertEquals(0xFF100A16, frame.getRGB(left + 50, top));
        assertEquals(0xFF100A16, frame.getRGB(left + 99, top + 3));
        // Nothing is drawn one pixel right of, below or left of the bar, so the OR of the three
        // reads is 0.
        assertEquals(0, frame.getRGB(left + 100, top) | frame.getRGB(left, top + 4) | frame.getRGB(left - 1, top));
    }

    @Test
    void theHudConfigScreenSavesItsBoxesOnEscapeAndResetsThem() {
        TestWorld.start();
        ClientConfig.HUD_WIDTH.set(200);
        // The HUD config key starts unbound, so it is bound to O here and unbound again at the
        // end, because LoadTest expects its value to be -1.
        ModKeyMappings.OPEN_HUD_CONFIG.setKey(InputConstants.getKey(GLFW.GLFW_KEY_O, 0));
        TestWorld.MINECRAFT.pressKey(GLFW.GLFW_KEY_O);
        TestWorld.tick(1);
        assertInstanceOf(DiveHudConfigScreen.class, TestWorld.MINECRAFT.screen);
        assertTrue(TestWorld.MINECRAFT.renderFrame().texts().contains("X Position"));
        int centre = 427 / 2;
        // A click at the centre at y 55 picks the X box and one at y 135 the width box. Typing 5
        // sets X to 5, while "abc" in the width box leaves width at 120 rather than the 200 set
        // before opening.
        TestWorld.MINECRAFT.click(centre, 55);
        TestWorld.MINECRAFT.typeText("5");
        TestWorld.MINECRAFT.click(centre, 135);
        TestWorld.MINECRAFT.typeText("abc");
        // Escape closes the screen and writes the boxes into ClientConfig.
        TestWorld.MINECRAFT.pressKey(GLFW.GLFW_KEY_ESCAPE);
        assertNull(TestWorld.MINECRAFT.screen);
        assertEquals(5, ClientConfig.HUD_X.get());
        assertEquals(120, ClientConfig.HUD_WIDTH.get());

        TestWorld.MINECRAFT.pressKey(GLFW.GLFW_KEY_O);
        TestWorld.tick(1);
        // Of the buttons at y 220, the left one resets X to 0 and the one just right of centre
        // closes the screen.
        TestWorld.MINECRAFT.click(centre - 100, 220);
        assertEquals(0, ClientConfig.HUD_X.get());
        TestWorld.MINECRAFT.click(centre + 10, 220);
        assertNull(TestWorld.MINECRAFT.screen);
        ModKeyMappings.OPEN_HUD_CONFIG.setKey(InputConstants.UNKNOWN);
    }

    @Test
    void diveTestTakesAPlayerInWithoutAReturnPlaceAndRefusesTheConsole() {
        MinecraftServer server = TestWorld.start();
        ServerPlayer player = TestWorld.player();
        server.getCommands().performPrefixedCommand(player.createCommandSourceStack(), "/dive_test");
        assertInOwnDive(player);
        // /dive_test places the player at (0, 74, 0), unlike the key hold's (0.5, 74, 0.5), and
        // records no return place.
        assertEquals(new Vec3(0, 74, 0), player.position());
        assertTrue(player.chat.contains("You have entered your heart."));
        assertNull(DiveDimensionData.get(server.overworld()).getReturnLocation(player.getUUID()));
        // Run with the server's own command source, the command throws a syntax exception instead
        // of running.
        assertThrows(CommandSyntaxException.class, () -> server.getCommands().getDispatcher().execute("dive_test", server.createCommandSourceStack()));
    }

    @Test
    void divesAndReturnPlacesComeBackAfterARestartAndAreReused() {
        Map<String, Object> save = new HashMap<>();
        // The same map goes to both starts, so the second server loads what the first saved.
        TestWorld.start(save);
        pressDiveKey();
        TestWorld.tick(60);
        ResourceLocation dive = TestWorld.player().level().dimension().location();

        MinecraftServer server = TestWorld.start(save);
        ServerLevel loaded = server.getAllLevels().stream().filter(level -> level.dimension().location().equals(dive)).findFirst().orElseThrow();
        assertNotNull(DiveDimensionData.get(loaded).getReturnLocation(TestWorld.player().getUUID()));
        pressDiveKey();
        TestWorld.tick(60);
        // The second dive lands in the very level object loaded at startup, so the dimension is
        // reused rather than created again.
        assertSame(loaded, TestWorld.player().level());
    }

    private static int ticksUntilCharged(ServerPlayer player) {
        // Starts at 1 so the count includes the call that returns true; a fresh charge fires on
        // the 60th call.
        int ticks = 1;
        while (!DiveChargeManager.tick(player)) {
            ticks++;
        }
        return ticks;
    }

    @Test
    void theChargeManagerFiresOnTheSixtiethTickAndResetOrRemoveStartItAgain() {
        TestWorld.start();
        ServerPlayer player = TestWorld.player();
        assertEquals(60, ticksUntilCharged(player));
        // A second 60 shows that firing starts the count over.
        assertEquals(60, ticksUntilCharged(player));
        for (Consumer<ServerPlayer> clear : List.<Consumer<ServerPlayer>>of(DiveChargeManager::reset, DiveChargeManager::remove)) {
            for (int i = 0; i < 30; i++) {
                DiveChargeManager.tick(player);
            }
            // After 30 of 60 ticks, both reset and remove bring the count back to a full 60.
            clear.accept(player);
            assertEquals(60, ticksUntilCharged(player));
        }
    }

    @Test
    void diveDataSavesReturnPlacesAndReturningFallsBackToTheOverworld() {
        Map<String, Object> save = new HashMap<>();
        MinecraftServer server = TestWorld.start(save);
        ServerPlayer player = TestWorld.player();
        DiveDimensionData data = new DiveDimensionData();
        UUID other = UUID.randomUUID();
        data.setDimension(player.getUUID(), DiveDimensionManager.getDimensionId(player));
        data.setDimension(other, ResourceLocation.parse("kkplus:dive_other"));
        data.setReturnLocation(player.getUUID(), server.getLevel(Level.NETHER), 1, 2, 3, 4, 5);
        // Round-trips the data through save and load using the server's registry access.
        DiveDimensionData loaded = DiveDimensionData.load(data.save(new CompoundTag(), server.registryAccess()), server.registryAccess());
        assertEquals(data.getReturnLocation(player.getUUID()), loaded.getReturnLocation(player.getUUID()));
        assertEquals(ResourceLocation.parse("kkplus:dive_other"), loaded.getDimension(other));
        // A player with only a dimension recorded has no return place after loading.
        assertNull(loaded.getReturnLocation(other));

        ResourceLocation gone = ResourceLocation.parse("kkplus:gone");
        // Creates a dynamic dimension with the dive generator and dimension type, then saves the
        // player's place inside it.
        ServerLevel level = DynamicDimensionRegistry.from(server).createDynamicDimension(gone, DiveDimensionManager.getGeneratorForServer(server),
                DiveDimensionManager.getDimensionTypeForServer(server));
        player.teleportTo(level, 7.5, 80, 7.5, 90, 0);
        DiveDimensionManager.saveReturnLocation(player);
        DiveDimensionData.get(level).setDimension(player.getUUID(), DiveDimensionManager.getDimensionId(player));
        TestWorld.start(save);
        player = TestWorld.player();
        // After the restart, returning puts the player in the overworld at the saved coordinates
        // (7.5, 80, 7.5), not in the dimension the place was saved in.
        DiveDimensionManager.returnFromDive(player);
        assertEquals(Level.OVERWORLD, player.level().dimension());
        assertEquals(new Vec3(7.5, 80, 7.5), player.position());
    }
}
