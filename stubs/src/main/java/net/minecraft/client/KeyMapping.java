// Stand-in for Minecraft 1.21.1's KeyMapping: only mappings registered through NeoForge's event take input.
package net.minecraft.client;

import com.mojang.blaze3d.platform.*;
import java.util.*;

/**
 * The constructor does not register the mapping; only mappings in REGISTERED take input, while
 * Minecraft's constructor indexes every mapping itself.
 */
public class KeyMapping {
    public static final List<KeyMapping> REGISTERED = new ArrayList<>();
    private final String name;
    private InputConstants.Key key;
    private boolean isDown;
    private int clickCount;
    public KeyMapping(String name, InputConstants.Type type, int keyCode, String category) {
        this.name = name;
        this.key = type.getOrCreate(keyCode);
    }
    public static void click(InputConstants.Key key) {
        REGISTERED.stream().filter(mapping -> mapping.key == key).forEach(mapping -> mapping.clickCount++);
    }
    public static void set(InputConstants.Key key, boolean held) {
        REGISTERED.stream().filter(mapping -> mapping.key == key).forEach(mapping -> mapping.isDown = held);
    }
    public static void releaseAll() { REGISTERED.forEach(mapping -> mapping.isDown = false); }
    public String getName() { return name; }
    public InputConstants.Key getKey() { return key; }
    public void setKey(InputConstants.Key key) { this.key = key; }
    public boolean isDown() { return isDown; }
    public boolean consumeClick() {
        if (clickCount == 0) { return false; }
        clickCount--;
        return true;
    }
}
