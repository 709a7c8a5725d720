// Stand-in for Minecraft 1.21.1.
package net.minecraft.tags;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;

public final class BlockTags {
    public static final TagKey<Block> INFINIBURN_OVERWORLD = TagKey.create(Registries.BLOCK, ResourceLocation.withDefaultNamespace("infiniburn_overworld"));
}
