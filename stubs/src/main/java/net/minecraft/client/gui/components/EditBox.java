// Stand-in for Minecraft 1.21.1's EditBox: typing appends, Backspace deletes the last character.
package net.minecraft.client.gui.components;

import java.util.function.*;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;
import org.lwjgl.glfw.*;

public class EditBox extends AbstractWidget {
    private final Font font;
    private String value = "";
    private int maxLength = 32;
    private Component hint;
    private Consumer<String> responder;
    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
        this.font = font;
    }
    public void setValue(String text) { value = text.length() > maxLength ? text.substring(0, maxLength) : text; onValueChange(); }
    public String getValue() { return value; }
    public void setMaxLength(int maxLength) { this.maxLength = maxLength; }
    public void setHint(Component hint) { this.hint = hint; }
    public void setResponder(Consumer<String> responder) { this.responder = responder; }
    private void onValueChange() {
        if (responder != null) { responder.accept(value); }
    }
    public boolean charTyped(char codePoint, int modifiers) {
        // Only control characters and delete are refused, while Minecraft also rejects the section
        // sign.
        if (!isFocused() || codePoint < ' ' || codePoint == 127) { return false; }
        if (value.length() < maxLength) { value += codePoint; onValueChange(); }
        return true;
    }
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        // Returns false on an empty value, where Minecraft still reports Backspace as handled;
        // other keys and a cursor are absent.
        if (!isFocused() || keyCode != GLFW.GLFW_KEY_BACKSPACE || value.isEmpty()) { return false; }
        value = value.substring(0, value.length() - 1);
        onValueChange();
        return true;
    }
    protected void renderWidget(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        graphics.fill(x - 1, y - 1, x + width + 1, y + height + 1, isFocused() ? 0xFFFFFFFF : 0xFFA0A0A0);
        graphics.fill(x, y, x + width, y + height, 0xFF000000);
        if (value.isEmpty() && hint != null && !isFocused()) {
            graphics.drawString(font, hint, x + 4, y + (height - 8) / 2, 0x707070);
        } else { graphics.drawString(font, value, x + 4, y + (height - 8) / 2, 0xE0E0E0); }
    }
}
