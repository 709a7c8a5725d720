// Stand-in for Minecraft 1.21.1's Language: en_us.json of each loaded namespace on the classpath.
package net.minecraft.locale;

import com.google.gson.*;
import java.io.*;
import java.util.*;
import net.neoforged.fml.*;

public class Language {
    private static Language instance;
    private final Map<String, String> translations = new HashMap<>();
    public static synchronized Language getInstance() {
        if (instance != null) { return instance; }
        Language language = instance = new Language();
        // Reads en_us.json once from the classpath for each namespace ModLoader reports. Minecraft
        // loads the selected language through its resource packs.
        for (String namespace : ModLoader.namespaces()) {
            try (InputStream stream = Language.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/lang/en_us.json")) {
                if (stream != null) {
                    JsonParser.parseReader(new InputStreamReader(stream)).getAsJsonObject().entrySet()
                            .forEach(entry -> language.translations.put(entry.getKey(), entry.getValue().getAsString()));
                }
            } catch (IOException e) { throw new UncheckedIOException(e); }
        }
        return language;
    }
    public String getOrDefault(String key) { return translations.getOrDefault(key, key); }
}
