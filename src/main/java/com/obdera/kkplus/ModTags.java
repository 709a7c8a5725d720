/*
 * Holds a shared item tag key for keyblades in the kingdomkeys namespace.
 */
package com.obdera.kkplus;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class ModTags {
    /**
     * Which items belong to it depends on whatever data defines that tag.
     */
    public static final TagKey<Item> KEYBLADES = TagKey.create(
            Registries.ITEM,
            ResourceLocation.fromNamespaceAndPath("kingdomkeys", "keyblades")
    );

}
