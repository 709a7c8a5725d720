// Stand-in for Minecraft 1.21.1's MenuType, built through NeoForge's IContainerFactory.
package net.minecraft.world.inventory;

import net.minecraft.network.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.neoforge.network.*;

public class MenuType<T extends AbstractContainerMenu> {
    private final IContainerFactory<T> factory;
    public MenuType(IContainerFactory<T> factory) { this.factory = factory; }
    public T create(int windowId, Inventory inventory, RegistryFriendlyByteBuf extraData) {
        return factory.create(windowId, inventory, extraData);
    }
}
