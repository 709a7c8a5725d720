/*
 * Places a keyhole block beside the End exit portal after an Ender Dragon dies in the End, and
 * switches on the End's dimension-wide spawn filter. The death handler only raises a static flag.
 * The server tick handler then scans one block column every tick until an end portal block appears
 * in it. It then places the keyhole, activates the End's KeyholeDimensionData and clears the flag,
 * so the placement happens once per dragon death.
 */
package com.obdera.kkplus.event;

import com.obdera.kkplus.KkPlus;
import com.obdera.kkplus.keyhole.KeyholeDimensionData;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

@EventBusSubscriber(modid = "kkplus")
public class DeathHandler {
    /**
     * Held only in memory and shared by both handlers; it stays true across ticks until the portal
     * is found.
     */
    private static boolean waitingForPortal = false;

    @SubscribeEvent
    public static void onDragonDeath(LivingDeathEvent event) {
        if (event.getEntity() instanceof EnderDragon dragon) {
            if (dragon.level() instanceof ServerLevel level) {
                // Dragons that die outside the End are ignored, so no keyhole is placed for them.
                if (level.dimension() != Level.END) {
                    return;
                }
                waitingForPortal = true;
            }
        }
    }

    @SubscribeEvent
    public static void onServerTick(ServerTickEvent.Post event) {
        if (!waitingForPortal) {
            return;
        }

        // Look for the exit portal in the End dimension
        ServerLevel endLevel = event.getServer().getLevel(Level.END);
        // Returns without clearing the flag, so the search is simply retried on later ticks.
        if (endLevel == null) {
            return;
        }

        int minY = endLevel.getMinBuildHeight();
        int maxY = endLevel.getMaxBuildHeight();
        // Scans the full build height of the x=1, z=1 column from the bottom up, and stops at the
        // lowest end portal block it finds.
        for (int y = minY; y < maxY; y++) {
            BlockPos checkPos = new BlockPos(1, y, 1);
            if (endLevel.getBlockState(checkPos).is(Blocks.END_PORTAL)) {
                // Place Keyhole one block west of and one block above the End Portal block.
                BlockPos keyholePos = new BlockPos(0, y + 1, 1);
                BlockState keyholeState = KkPlus.KEYHOLE_BLOCK.get().defaultBlockState();
                // Facing is set only if the keyhole block defines a horizontal facing property, so
                // a block without one keeps its default state.
                if (keyholeState.hasProperty(BlockStateProperties.HORIZONTAL_FACING)) {
                    keyholeState = keyholeState.setValue(BlockStateProperties.HORIZONTAL_FACING, Direction.SOUTH);
                }
                endLevel.setBlock(keyholePos, keyholeState, Block.UPDATE_ALL);
                // Activation targets the End level's saved data, which is the data the spawn
                // handler reads for End spawns.
                KeyholeDimensionData.get(endLevel).activate();

                // While no portal block exists in that column, this line is never reached and the
                // scan repeats every tick.
                waitingForPortal = false;
                return;
            }
        }
    }
}
