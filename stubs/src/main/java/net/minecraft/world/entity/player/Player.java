// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity.player;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.*;

public abstract class Player extends LivingEntity {
    public final InventoryMenu inventoryMenu = new InventoryMenu();
    public AbstractContainerMenu containerMenu = inventoryMenu;
    protected boolean creative;
    private final Inventory inventory = new Inventory(this);
    protected Player(Level level, UUID uuid) { super(EntityType.PLAYER, level); setUUID(uuid); }
    public Inventory getInventory() { return inventory; }
    public boolean isCreative() { return creative; }
    public OptionalInt openMenu(MenuProvider menuProvider, Consumer<RegistryFriendlyByteBuf> extraDataWriter) {
        return OptionalInt.empty();
    }
    public void closeContainer() { containerMenu = inventoryMenu; }
    public void sendSystemMessage(Component component) {
    }
}
