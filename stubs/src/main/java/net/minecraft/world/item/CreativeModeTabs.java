// Stand-in for Minecraft 1.21.1's CreativeModeTabs: two vanilla tabs, and the order the creative inventory shows.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;

public final class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> BUILDING_BLOCKS = register("building_blocks", Items.STONE);
    public static final ResourceKey<CreativeModeTab> COMBAT = register("combat", Items.WOODEN_SWORD);
    private static ResourceKey<CreativeModeTab> register(String name, Item item) {
        ResourceKey<CreativeModeTab> key = ResourceKey.create(Registries.CREATIVE_MODE_TAB, ResourceLocation.withDefaultNamespace(name));
        BuiltInRegistries.CREATIVE_MODE_TAB.register(key.location(), CreativeModeTab.builder()
                .title(Component.translatable("itemGroup." + name)).icon(item::getDefaultInstance)
                .displayItems((parameters, output) -> output.accept(item)).build());
        return key;
    }
    public static List<CreativeModeTab> allTabs() {
        List<CreativeModeTab> sorted = new ArrayList<>();
        for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB.values()) {
            int index = tab.getTabsBefore().isEmpty() ? sorted.size() : 0;
            for (ResourceKey<CreativeModeTab> before : tab.getTabsBefore()) {
                index = Math.max(index, sorted.indexOf(BuiltInRegistries.CREATIVE_MODE_TAB.get(before.location())) + 1);
            }
            sorted.add(index, tab);
        }
        return sorted;
    }
    /**
     * This stub takes only the permission flag and always rebuilds every tab. Minecraft also takes
     * the feature flags and a registry lookup, rebuilds only when these change, and returns
     * whether it did.
     */
    public static void tryRebuildTabContents(boolean hasPermissions) {
        allTabs().forEach(tab -> tab.buildContents(new CreativeModeTab.ItemDisplayParameters(hasPermissions)));
    }
}
