// Stand-in for Minecraft 1.21.1.
package net.minecraft.network.chat;

import net.minecraft.locale.*;

public record MutableComponent(String text, boolean translatable) implements Component {
    public String getString() { return translatable ? Language.getInstance().getOrDefault(text) : text; }
    /**
     * Minecraft's toString gives a debug form, not this text.
     */
    public String toString() { return getString(); }
}
