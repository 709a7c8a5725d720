// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.*;

public class DirectionProperty extends Property<Direction> {
    /**
     * Takes only a name, while Minecraft's constructor also takes the allowed directions.
     */
    public DirectionProperty(String name) { super(name); }
}
