// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class InventoryMenu extends AbstractContainerMenu {
    public InventoryMenu() { super(null, 0); }
    public boolean stillValid(Player player) { return true; }
    /**
     * Moves nothing here, unlike Minecraft's shift-click transfer.
     */
    public ItemStack quickMoveStack(Player player, int index) { return ItemStack.EMPTY; }
}
