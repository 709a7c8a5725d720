// Stand-in for Minecraft 1.21.1.
package net.minecraft.network.chat;

import net.minecraft.locale.*;

public record MutableComponent(String text, boolean translatable) implements Component {
    @Override
    public String getString() { return translatable ? Language.getInstance().getOrDefault(text) : text; }
    @Override
    public String toString() { return getString(); }
}
