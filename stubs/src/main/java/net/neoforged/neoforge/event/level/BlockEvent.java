// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.event.level;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.bus.api.*;

/**
 * Level and pos are dropped, while NeoForge exposes them through getLevel and getPos.
 */
public abstract class BlockEvent extends Event {
    private final BlockState state;
    protected BlockEvent(Level level, BlockPos pos, BlockState state) { this.state = state; }
    public BlockState getState() { return state; }
    public static class BreakEvent extends BlockEvent implements ICancellableEvent {
        private final Player player;
        public BreakEvent(Level level, BlockPos pos, BlockState state, Player player) { super(level, pos, state); this.player = player; }
        public Player getPlayer() { return player; }
    }
}
