// Stand-in for Minecraft 1.20.1's Language: the en_us texts of the lang files that the launcher loads.
package net.minecraft.locale;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Language {
    private static final Map<String, String> TEXTS = new HashMap<>();

    public static void load(String resource) throws IOException {
        InputStream in = Language.class.getClassLoader().getResourceAsStream(resource);
        if (in == null) {
            return;
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonParser.parseReader(reader).getAsJsonObject().entrySet().forEach(e -> TEXTS.put(e.getKey(), e.getValue().getAsString()));
        }
    }

    public static String getOrDefault(String key) {
        // This method is static here; the game reads texts through the instance from
        // Language.getInstance().
        return TEXTS.getOrDefault(key, key);
    }
}
