/*
 * A slotless container menu that carries a keyhole's filter state to the client and routes the
 * client's edits back. The server-side constructors snapshot the mode, the sorted entity list and,
 * for local keyholes, the name from KeyholeDimensionData. The buffer constructor rebuilds the same
 * fields on the client. Edits arrive as KeyholeUpdatePayload and go to applyUpdate, which changes
 * the saved data but not this menu's snapshot fields. The client keeps its own list in step with
 * toggleClientSelection.
 */
package com.obdera.kkplus.keyhole;

import com.obdera.kkplus.KkPlus;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

public final class KeyholeMenu extends AbstractContainerMenu {
    private final BlockPos keyholePos;
    private final boolean local;
    private final boolean namingOnly;
    private final boolean whitelist;
    private final String displayName;
    private final List<ResourceLocation> selectedEntities;

    public KeyholeMenu(int containerId, Inventory inventory, RegistryFriendlyByteBuf buffer) {
        // Java evaluates arguments left to right, so the buffer is read as position, local,
        // naming-only, whitelist, entry list, name; the writer must use exactly this order.
        this(containerId, inventory, buffer.readBlockPos(), buffer.readBoolean(), buffer.readBoolean(), buffer.readBoolean(), readEntries(buffer), buffer.readUtf());
    }

    public KeyholeMenu(int containerId, Inventory inventory, BlockPos keyholePos) {
        // Opens the dimension-wide filter. Off a ServerLevel, the pattern match fails, giving
        // whitelist false and an empty list.
        this(containerId, inventory, keyholePos, false, false,
                inventory.player.level() instanceof ServerLevel level && KeyholeDimensionData.get(level).isWhitelist(),
                inventory.player.level() instanceof ServerLevel level ? KeyholeDimensionData.get(level).entries() : List.of(), "");
    }

    public KeyholeMenu(int containerId, Inventory inventory, BlockPos keyholePos, boolean local) {
        // The local flag chooses the per-position Settings or the dimension-wide filter.
        // localSettings creates a default entry if none exists yet.
        this(containerId, inventory, keyholePos, local, false,
                inventory.player.level() instanceof ServerLevel level
                        && (local
                        ? KeyholeDimensionData.get(level).localSettings(keyholePos).isWhitelist()
                        : KeyholeDimensionData.get(level).isWhitelist()),
                inventory.player.level() instanceof ServerLevel level
                        ? local ? KeyholeDimensionData.get(level).localSettings(keyholePos).entries()
                        : KeyholeDimensionData.get(level).entries() : List.of(),
                local && inventory.player.level() instanceof ServerLevel level
                        ? KeyholeDimensionData.get(level).localSettings(keyholePos).name() : "");
    }

    private KeyholeMenu(int containerId, Inventory inventory, BlockPos keyholePos, boolean local, boolean namingOnly,
                        boolean whitelist, List<ResourceLocation> selectedEntities, String displayName) {
        super(KkPlus.KEYHOLE_MENU.get(), containerId);
        this.keyholePos = keyholePos;
        this.local = local;
        this.namingOnly = namingOnly;
        this.whitelist = whitelist;
        this.displayName = displayName;
        // Copied into a mutable list so toggleClientSelection can edit it.
        this.selectedEntities = new ArrayList<>(selectedEntities);
    }

    private static List<ResourceLocation> readEntries(RegistryFriendlyByteBuf buffer) {
        // The list is a varint count followed by that many resource locations.
        int size = buffer.readVarInt();
        List<ResourceLocation> entries = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            entries.add(buffer.readResourceLocation());
        }
        return entries;
    }

    @Override
    public boolean stillValid(Player player) {
        // The menu stays open while either keyhole block remains at the position and the player is
        // within 8 blocks (64 is 8 squared).
        return (player.level().getBlockState(keyholePos).is(KkPlus.KEYHOLE_BLOCK.get())
                || player.level().getBlockState(keyholePos).is(KkPlus.LOCAL_KEYHOLE_BLOCK.get()))
                && player.distanceToSqr(keyholePos.getCenter()) <= 64.0;
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        // The menu has no slots, so shift-clicking moves nothing.
        return ItemStack.EMPTY;
    }

    @Override
    public boolean clickMenuButton(Player player, int id) {
        // Returns false for every id; filter edits arrive through applyUpdate instead.
        if (player instanceof ServerPlayer serverPlayer) {
            KeyholeDimensionData.get(serverPlayer.serverLevel());
            return false;
        }
        return false;
    }

    public void applyUpdate(Player player, String value, int action) {
        // The menu is rechecked for validity on the server before any saved data changes.
        if (player instanceof ServerPlayer serverPlayer && stillValid(player)) {
            KeyholeDimensionData data = KeyholeDimensionData.get(serverPlayer.serverLevel());
            // settings is null for the dimension-wide filter and is only used when local is true.
            KeyholeDimensionData.Settings settings = local ? data.localSettings(keyholePos) : null;
            // Action 1 flips the mode. Action 2 renames, but only for a local keyhole. Any other
            // action, including 2 on the dimension-wide keyhole, treats value as an entity id to
            // toggle, such as action 0 with "minecraft:zombie".
            if (action == 1) {
                if (local) {
                    settings.toggleMode();
                } else {
                    data.toggleMode();
                }
                return;
            }
            if (action == 2 && local) {
                settings.setName(value);
                return;
            }
            ResourceLocation id = ResourceLocation.tryParse(value);
            if (id != null) {
                // Values that don't parse or that name no registered entity type are ignored.
                BuiltInRegistries.ENTITY_TYPE.getOptional(id).ifPresent(type -> {
                    if (local) {
                        settings.toggle(type);
                    } else {
                        data.toggle(type);
                    }
                });
            }
        }
    }

    public boolean isWhitelist(Player player) {
        // Reports the mode captured when the menu was opened; later toggles don't update it.
        return whitelist;
    }

    public boolean isLocal() {
        return local;
    }

    public boolean isNamingOnly() {
        return namingOnly;
    }

    public String displayName() {
        return displayName;
    }

    public List<ResourceLocation> selectedEntities() {
        // Returns a copy, so callers can't change the menu's list.
        return List.copyOf(selectedEntities);
    }

    public void toggleClientSelection(ResourceLocation id) {
        // remove returns false when the id is absent, in which case it is added. Sorting keeps the
        // order matching the sorted lists from the saved data.
        if (!selectedEntities.remove(id)) {
            selectedEntities.add(id);
        }
        selectedEntities.sort(ResourceLocation::compareTo);
    }
}
