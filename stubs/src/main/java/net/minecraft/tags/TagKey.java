// Stand-in for Minecraft 1.21.1's TagKey: members are read from data/<namespace>/tags/<registry>/<path>.json.
package net.minecraft.tags;

import com.google.gson.*;
import java.io.*;
import java.net.*;
import java.util.*;
import java.util.concurrent.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
    private static final Map<TagKey<?>, Set<ResourceLocation>> MEMBERS = new ConcurrentHashMap<>();
    public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return new TagKey<>(registry, location);
    }
    public boolean contains(ResourceLocation id) { return MEMBERS.computeIfAbsent(this, TagKey::read).contains(id); }
    private static Set<ResourceLocation> read(TagKey<?> tag) {
        String file = "data/" + tag.location.getNamespace() + "/tags/" + tag.registry.location().getPath() + "/" + tag.location.getPath() + ".json";
        Set<ResourceLocation> members = new HashSet<>();
        try {
            for (URL url : Collections.list(TagKey.class.getClassLoader().getResources(file))) {
                try (InputStreamReader reader = new InputStreamReader(url.openStream())) {
                    for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) {
                        // A "#" tag reference is rejected by ResourceLocation.parse and throws,
                        // unlike Minecraft, which adds the referenced tag's members.
                        members.add(ResourceLocation.parse(value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString()));
                    }
                }
            }
        } catch (IOException e) { throw new UncheckedIOException(e); }
        return members;
    }
}
