/*
 * Cancels non-creative breaking of keyhole blocks: the End keyhole can't be broken at all, and a
 * local keyhole only while the main-hand item is in the keyblade tag.
 */
package com.obdera.kkplus.keyhole;

import com.obdera.kkplus.KkPlus;
import com.obdera.kkplus.ModTags;

import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.event.level.BlockEvent;

public final class KeyholeBreakHandler {
    private KeyholeBreakHandler() {
    }

    public static void onBreak(BlockEvent.BreakEvent event) {
        Block block = event.getState().getBlock();
        // Creative players skip both checks and can break either block.
        if (event.getPlayer().isCreative()) {
            return;
        }

        if (block == KkPlus.KEYHOLE_BLOCK.get()) {
            event.setCanceled(true);
        } else if (block == KkPlus.LOCAL_KEYHOLE_BLOCK.get()
                && !event.getPlayer().getMainHandItem().is(ModTags.KEYBLADES)) {
            event.setCanceled(true);
        }
    }
}
