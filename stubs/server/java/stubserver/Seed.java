// Stand-in for the app's backend server (not available here): loads the catalogue its staff would enter from the seed file.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

class Seed {

    /** Items (content with a "kind" and an id unique across kinds) go to the catalogue; other keys are kept as they are. */
    static void load(Store store, String path) {
        String text;
        try {
            text = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("seed file missing: " + path + " (run from the project root)", e);
        }
        JsonObject root = JsonParser.parseString(text.replace("{base}", store.base)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            if (e.getKey().equals("items")) {
                for (JsonElement i : e.getValue().getAsJsonArray())
                    store.items.put(i.getAsJsonObject().get("id").getAsInt(), i.getAsJsonObject());
            } else {
                store.seed.put(e.getKey(), e.getValue());
            }
        }
    }
}
