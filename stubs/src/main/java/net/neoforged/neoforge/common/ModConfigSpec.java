// Stand-in for NeoForge 21.1's ModConfigSpec: values start at their defaults.
package net.neoforged.neoforge.common;

import java.util.*;
import net.neoforged.fml.config.*;

public class ModConfigSpec implements IConfigSpec {
    private final List<ConfigValue<?>> values;
    private ModConfigSpec(List<ConfigValue<?>> values) { this.values = values; }
    public List<ConfigValue<?>> getValues() { return values; }
    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private final List<String> path = new ArrayList<>();
        public Builder comment(String comment) { return this; }
        public Builder push(String name) { path.add(name); return this; }
        public Builder pop() { path.remove(path.size() - 1); return this; }
        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            IntValue value = new IntValue(String.join(".", path) + "." + name, defaultValue);
            values.add(value);
            return value;
        }
        public ModConfigSpec build() { return new ModConfigSpec(values); }
    }
    public static class ConfigValue<T> {
        private final String path;
        private final T defaultValue;
        private T value;
        ConfigValue(String path, T defaultValue) { this.path = path; this.defaultValue = defaultValue; this.value = defaultValue; }
        public String getPath() { return path; }
        public T getDefault() { return defaultValue; }
        public T get() { return value; }
        public void set(T value) { this.value = value; }
    }
    public static class IntValue extends ConfigValue<Integer> {
        IntValue(String path, int defaultValue) { super(path, defaultValue); }
    }
}
