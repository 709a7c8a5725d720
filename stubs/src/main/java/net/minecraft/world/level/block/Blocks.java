// Stand-in for Minecraft 1.21.1's Blocks: the vanilla blocks the mod's jobs meet.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.*;

public final class Blocks {
    public static final Block AIR = register("air", BlockBehaviour.Properties.of().noCollission());
    public static final Block STONE = register("stone", BlockBehaviour.Properties.of().strength(1.5F, 6.0F).requiresCorrectToolForDrops());
    /**
     * A plain Block here, with no block entity, unlike Minecraft's EndPortalBlock.
     */
    public static final Block END_PORTAL = register("end_portal", BlockBehaviour.Properties.of().noCollission().strength(-1.0F, 3600000.0F));
    private static Block register(String name, BlockBehaviour.Properties properties) {
        return BuiltInRegistries.BLOCK.register(ResourceLocation.withDefaultNamespace(name), new Block(properties));
    }
}
