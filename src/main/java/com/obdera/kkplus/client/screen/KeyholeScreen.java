/*
 * Client screen for a keyhole menu, with one of two layouts chosen by menu.isNamingOnly(): a
 * single name box with a confirm button, or an entity filter editor with a mode toggle, an entity
 * id box with registry suggestions, and a scrollable list of selected ids. Each change is sent to
 * the server as a KeyholeUpdatePayload whose int picks the action: 0 toggles an id, 1 flips the
 * mode, 2 sets the name. Toggles are also applied to the menu's client copy, so the list updates
 * at once. The suggestions, their Tab/Enter highlight and the list scroll offset are screen-only
 * state shared by render and the input handlers, which must agree on row positions.
 */
package com.obdera.kkplus.client.screen;

import com.obdera.kkplus.keyhole.KeyholeMenu;
import com.obdera.kkplus.keyhole.KeyholeUpdatePayload;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.network.PacketDistributor;
import org.lwjgl.glfw.GLFW;

public final class KeyholeScreen extends AbstractContainerScreen<KeyholeMenu> {
    private EditBox entityId;
    private EditBox localName;
    private Button modeButton;
    /**
     * Local copy of the mode, used for the button label; init reads it from the menu, and the
     * toggle flips it without waiting for the server.
     */
    private boolean whitelist = true;
    /**
     * At most six registry ids matching the entity box text.
     */
    private List<ResourceLocation> suggestions = List.of();
    /**
     * Index into suggestions highlighted by Tab, or -1 when none is highlighted.
     */
    private int selectedSuggestion = -1;
    /**
     * Index of the first selected entity drawn, kept between 0 and size minus 10.
     */
    private int scrollOffset;

    public KeyholeScreen(KeyholeMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        imageWidth = 390;
        imageHeight = 190;
    }

    @Override
    protected void init() {
        super.init();
        whitelist = menu.isWhitelist(minecraft.player);
        if (menu.isNamingOnly()) {
            localName = new EditBox(font, leftPos + 24, topPos + 72, imageWidth - 48, 20, Component.literal("Local Keyhole name"));
            localName.setHint(Component.literal("Name this Local Keyhole"));
            // The box takes the 48 characters that a keyhole's name keeps.
            localName.setMaxLength(48);
            // The default name shows as an empty box, so the hint text appears instead.
            localName.setValue(menu.displayName().equals("Local Keyhole") ? "" : menu.displayName());
            addRenderableWidget(localName);
            addRenderableWidget(Button.builder(Component.literal("Confirm name"), button -> {
                PacketDistributor.sendToServer(new KeyholeUpdatePayload(menu.containerId, localName.getValue(), 2));
                onClose();
            }).bounds(leftPos + 90, topPos + 104, 210, 20).build());
            setInitialFocus(localName);
            // In this layout entityId stays null, which is why keyPressed checks it before use.
            return;
        }
        entityId = new EditBox(font, leftPos + 12, topPos + 90, 166, 18, Component.translatable("screen.kkplus.keyhole.entity_id"));
        entityId.setHint(Component.literal("minecraft:zombie"));
        // The responder runs on every change to the box, including setValue calls made by this
        // class.
        entityId.setResponder(this::updateSuggestions);
        addRenderableWidget(entityId);

        modeButton = addRenderableWidget(Button.builder(modeLabel(), button -> {
            whitelist = !whitelist;
            button.setMessage(modeLabel());
            // The empty string carries no id; action code 1 alone flips the mode.
            PacketDistributor.sendToServer(new KeyholeUpdatePayload(menu.containerId, "", 1));
        }).bounds(leftPos + 12, topPos + 30, 166, 20).build());

        addRenderableWidget(Button.builder(Component.translatable("screen.kkplus.keyhole.toggle_mob"), button -> {
            ResourceLocation id = ResourceLocation.tryParse(entityId.getValue());
            // Only ids present in the entity registry are sent; text that does not parse as an id
            // makes tryParse return null, and nothing happens.
            if (id != null && BuiltInRegistries.ENTITY_TYPE.containsKey(id)) {
                PacketDistributor.sendToServer(new KeyholeUpdatePayload(menu.containerId, id.toString(), 0));
                menu.toggleClientSelection(id);
                entityId.setValue("");
                suggestions = List.of();
            }
        }).bounds(leftPos + 12, topPos + 56, 166, 20).build());
    }

    private void updateSuggestions(String value) {
        // Matching is a substring test over the whole id, so "zom" matches both minecraft:zombie
        // and minecraft:zombie_villager; the first six in the key set's order are kept.
        String query = value.toLowerCase();
        suggestions = query.isBlank() ? List.of() : BuiltInRegistries.ENTITY_TYPE.keySet().stream()
                .filter(id -> id.toString().contains(query)).limit(6).toList();
        selectedSuggestion = -1;
    }

    private Component modeLabel() {
        return Component.translatable(whitelist ? "screen.kkplus.keyhole.mode_whitelist" : "screen.kkplus.keyhole.mode_blacklist");
    }

    @Override
    protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        graphics.fill(leftPos, topPos, leftPos + imageWidth, topPos + imageHeight, 0xFF100A16);
        graphics.fill(leftPos + 3, topPos + 3, leftPos + imageWidth - 3, topPos + imageHeight - 3, 0xFF2A1838);
        if (menu.isNamingOnly()) {
            graphics.fill(leftPos + 7, topPos + 25, leftPos + imageWidth - 7, topPos + imageHeight - 7, 0xFF1A1023);
            return;
        }
        graphics.fill(leftPos + 7, topPos + 25, leftPos + 187, topPos + imageHeight - 7, 0xFF1A1023);
        graphics.fill(leftPos + 194, topPos + 25, leftPos + imageWidth - 7, topPos + imageHeight - 7, 0xFF1A1023);
        if (!suggestions.isEmpty()) graphics.fill(leftPos + 10, topPos + 110, leftPos + 178, topPos + 112 + suggestions.size() * 12, 0xEE140C1C);
    }

    @Override
    protected void renderLabels(GuiGraphics graphics, int mouseX, int mouseY) {
        graphics.drawString(font, Component.literal(menu.isNamingOnly() ? "Name your Local Keyhole" : (menu.isLocal() ? menu.displayName() : dimensionName() + "'s Keyhole")), 12, 8, 0xF2D6FF, false);
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        super.render(graphics, mouseX, mouseY, partialTick);
        if (menu.isNamingOnly()) return;
        graphics.drawString(font, Component.translatable("screen.kkplus.keyhole.entity_id"), leftPos + 12, topPos + 79, 0xF2D6FF);
        graphics.drawString(font, Component.translatable("screen.kkplus.keyhole.selected_mobs"), leftPos + 202, topPos + 36, 0xF2D6FF);
        for (int i = 0; i < suggestions.size(); i++) {
            ResourceLocation id = suggestions.get(i);
            int y = topPos + 116 + i * 11;
            if (i == selectedSuggestion) graphics.fill(leftPos + 12, y - 1, leftPos + 176, y + 10, 0xFF6A3C91);
            graphics.drawString(font, id.toString(), leftPos + 14, y, 0xD7B5F0);
        }
        List<ResourceLocation> selected = menu.selectedEntities();
        int visibleRows = 10;
        // When fewer than 10 entries remain past scrollOffset, only those are drawn, and a
        // negative count draws nothing.
        for (int i = 0; i < Math.min(visibleRows, selected.size() - scrollOffset); i++) {
            // Local keyholes start the list lower, at 124 instead of 52, and mouseClicked uses the
            // same offsets to map clicks to rows.
            graphics.drawString(font, selected.get(i + scrollOffset).toString(), leftPos + 202, topPos + (menu.isLocal() ? 124 : 52) + i * 12, 0xE6D7F0);
        }
        if (selected.size() > visibleRows) {
            // Thumb height is 124 scaled by the visible share, with a minimum of 10: for 25
            // entries, 124*10/25 = 49.
            int thumbHeight = Math.max(10, 124 * visibleRows / selected.size());
            // The thumb travels 124 - thumbHeight pixels in proportion to the offset; for 25
            // entries at offset 15 it sits 75 below the start. The divisor is positive because
            // this branch needs more than 10 entries.
            int thumbY = topPos + (menu.isLocal() ? 122 : 50) + (124 - thumbHeight) * scrollOffset / (selected.size() - visibleRows);
            graphics.fill(leftPos + 374, thumbY, leftPos + 378, thumbY + thumbHeight, 0xFFB37CE6);
        }
        renderTooltip(graphics, mouseX, mouseY);
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // Hit rows use the same 11-pixel spacing from topPos+116 as render.
        if (button == 0 && mouseX >= leftPos + 10 && mouseX <= leftPos + 178) {
            for (int i = 0; i < suggestions.size(); i++) {
                int y = topPos + 116 + i * 11;
                if (mouseY >= y - 1 && mouseY < y + 10) {
                    entityId.setValue(suggestions.get(i).toString());
                    // This is cleared after setValue because setValue runs the responder, which
                    // would otherwise list the picked id again.
                    suggestions = List.of();
                    selectedSuggestion = -1;
                    return true;
                }
            }
        }
        if (button == 0 && mouseX >= leftPos + 194 && mouseX <= leftPos + 378) {
            List<ResourceLocation> selected = menu.selectedEntities();
            // Math.floor turns a click just above the first row, such as -0.5, into -1 rather than
            // 0, so row >= 0 rejects it.
            int row = (int) Math.floor((mouseY - (topPos + (menu.isLocal() ? 124 : 52))) / 12);
            int index = scrollOffset + row;
            if (row >= 0 && row < 10 && index < selected.size()) {
                ResourceLocation id = selected.get(index);
                PacketDistributor.sendToServer(new KeyholeUpdatePayload(menu.containerId, id.toString(), 0));
                menu.toggleClientSelection(id);
                // The toggle may shrink the list, so the offset is pulled back to at most size
                // minus 10 and no blank rows are left at the end.
                scrollOffset = Math.min(scrollOffset, Math.max(0, menu.selectedEntities().size() - 10));
                return true;
            }
        }
        return super.mouseClicked(mouseX, mouseY, button);
    }

    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) {
        if (mouseX >= leftPos + 194 && mouseX <= leftPos + imageWidth - 7 && mouseY >= topPos + 25 && mouseY <= topPos + imageHeight - 7) {
            int maxOffset = Math.max(0, menu.selectedEntities().size() - 10);
            // Each wheel event moves one row whatever its size; a positive scrollY lowers the
            // offset.
            scrollOffset = Math.clamp(scrollOffset - (int) Math.signum(scrollY), 0, maxOffset);
            return true;
        }
        return super.mouseScrolled(mouseX, mouseY, scrollX, scrollY);
    }

    @Override
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        // The E key press is consumed before the container's own handling, so the screen stays
        // open while the player types.
        if (keyCode == GLFW.GLFW_KEY_E) return true;
        if (keyCode == GLFW.GLFW_KEY_TAB && entityId != null && entityId.isFocused() && !suggestions.isEmpty()) {
            // Tab cycles and wraps: with three suggestions the highlight goes -1, 0, 1, 2, 0.
            selectedSuggestion = (selectedSuggestion + 1) % suggestions.size();
            return true;
        }
        if (keyCode == GLFW.GLFW_KEY_ENTER && entityId != null && entityId.isFocused() && selectedSuggestion >= 0) {
            entityId.setValue(suggestions.get(selectedSuggestion).toString());
            suggestions = List.of();
            selectedSuggestion = -1;
            return true;
        }
        return super.keyPressed(keyCode, scanCode, modifiers);
    }

    private String dimensionName() {
        // Builds a display title from the dimension path, so "the_nether" becomes "The Nether".
        String path = minecraft.level.dimension().location().getPath();
        String[] words = path.split("_");
        StringBuilder result = new StringBuilder();
        for (String word : words) {
            if (!result.isEmpty()) result.append(' ');
            result.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        return result.toString();
    }
}
