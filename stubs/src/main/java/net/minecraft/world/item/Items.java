// Stand-in for Minecraft 1.21.1's Items: the vanilla items the mod's jobs meet.
package net.minecraft.world.item;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;

public final class Items {
    public static final Item AIR = register("air", new Item(new Item.Properties()));
    public static final Item STONE = register("stone", new BlockItem(Blocks.STONE, new Item.Properties()));
    /**
     * A plain Item here, whereas Minecraft's wooden sword is a SwordItem.
     */
    public static final Item WOODEN_SWORD = register("wooden_sword", new Item(new Item.Properties()));
    private static Item register(String name, Item item) {
        return BuiltInRegistries.ITEM.register(ResourceLocation.withDefaultNamespace(name), item);
    }
}
