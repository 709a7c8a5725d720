// Stand-in for Minecraft 1.21.1.
package com.mojang.blaze3d.platform;

import java.util.*;
import java.util.concurrent.*;

/**
 * getKey ignores scanCode; Minecraft uses it when keyCode is -1.
 */
public final class InputConstants {
    public static final Key UNKNOWN = Type.KEYSYM.getOrCreate(-1);
    public static Key getKey(int keyCode, int scanCode) { return Type.KEYSYM.getOrCreate(keyCode); }
    public enum Type {
        KEYSYM, SCANCODE, MOUSE;
        private final Map<Integer, Key> keys = new ConcurrentHashMap<>();
        public Key getOrCreate(int value) { return keys.computeIfAbsent(value, ignored -> new Key(value)); }
    }
    public static final class Key {
        private final int value;
        private Key(int value) { this.value = value; }
        public int getValue() { return value; }
    }
}
