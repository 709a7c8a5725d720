// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.block.state.properties;

public final class BlockStateProperties {
    /**
     * Unlike Minecraft, which limits this property to the four horizontal directions, no allowed
     * values are given here.
     */
    public static final DirectionProperty HORIZONTAL_FACING = new DirectionProperty("facing");
}
