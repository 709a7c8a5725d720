// Stand-in for NeoForge 21.1's ModConfigSpec: values start at their defaults.
package net.neoforged.neoforge.common;

import net.neoforged.fml.config.*;

/**
 * Min and max are ignored, so nothing is range-checked, and comments and push/pop paths are
 * dropped, unlike NeoForge.
 */
public class ModConfigSpec implements IConfigSpec {
    public static class Builder {
        public Builder comment(String comment) { return this; }
        public Builder push(String name) { return this; }
        public Builder pop() { return this; }
        public IntValue defineInRange(String name, int defaultValue, int min, int max) { return new IntValue(defaultValue); }
        public ModConfigSpec build() { return new ModConfigSpec(); }
    }
    public static class ConfigValue<T> {
        private T value;
        ConfigValue(T defaultValue) { this.value = defaultValue; }
        public T get() { return value; }
        public void set(T value) { this.value = value; }
    }
    public static class IntValue extends ConfigValue<Integer> {
        IntValue(int defaultValue) { super(defaultValue); }
    }
}
