/*
 * Converts between strings and values through KSerializer objects (kotlinx.serialization's Json, a
 * StringFormat): each instance carries one JSON configuration and one serializers module and hands
 * reading and writing on to the real Json it was built from. Decoding requires that no input is
 * left after the value ("Expected EOF after parsing"). DEFAULT is a shared ready-made instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.modules.SerializersModule;

public abstract class StringFormat {
    // Json.Default: no pretty printing, class discriminator "type", strict input.
    public static final StringFormat DEFAULT = new StringFormat(Json.Default) {
    };
    public final JsonConfiguration configuration;
    public final SerializersModule serializersModule;
    // The real Json that parses and writes the text.
    public final Json json;

    public StringFormat(Json json) {
        this.configuration = json.getConfiguration();
        this.serializersModule = json.getSerializersModule();
        this.json = json;
    }

    public final Object decodeFromString(KSerializer deserializer, String string) {
        // The getClass calls throw NullPointerException at once on a null serializer or string,
        // before any reader is built.
        deserializer.getClass();
        string.getClass();
        // Leftover input after the value fails with a SerializationException quoting it.
        return json.decodeFromString(deserializer, string);
    }

    public final String encodeToString(KSerializer serializer, Object value) {
        serializer.getClass();
        return json.encodeToString(serializer, value);
    }

    public final JsonElement decodeFromStringToTree(String str) {
        str.getClass();
        // Decodes with the JsonElement serializer, so the end-of-input check applies here too.
        return (JsonElement) this.decodeFromString(JsonElement.Companion.serializer(), str);
    }

    // Folded string and hash helpers that callers reach through this name (a second use of it).
    // finish: appends the number and the ending to the builder and returns the text.
    public static String finish(StringBuilder builder, long value, String end) {
        return builder.append(value).append(end).toString();
    }

    // One step of a 31-based hashCode: adds the value's hash, then multiplies for the next field.
    public static int hash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    // The String step of a data class's hashCode: (hash + text.hashCode()) * multiplier.
    public static int combineString(int hash, int multiplier, String text) {
        return (hash + text.hashCode()) * multiplier;
    }

    public static int combine(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    // Kotlin's string template "prefix$value": a null value shows as "null".
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
