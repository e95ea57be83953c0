/*
 * Builds a JSON object for a request body: the renamed kotlinx.serialization JsonObjectBuilder
 * (whose constructor and build() the library keeps internal), so it gathers the entries in an
 * insertion-ordered map and hands them to the real JsonObject.
 */
package unnamed;

import java.util.LinkedHashMap;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

public final class JsonBuilder {
    private final LinkedHashMap<String, JsonElement> content = new LinkedHashMap<>();

    // Callers pass the value first and the key second; returns the element the key held before.
    public JsonElement put(JsonElement element, String key) {
        return content.put(key, element);
    }

    // A null number is written as JSON null, as JsonObjectBuilder.put(key, Number?) does.
    public JsonElement put(String key, Number value) {
        return content.put(key, JsonElementKt.JsonPrimitive(value));
    }

    public JsonElement putLong(String key, long value) {
        return put(key, Long.valueOf(value));
    }

    public JsonObject build() {
        return new JsonObject(content);
    }
}
