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

    // --- Further data-class hashCode steps: (hash + hash of value) * multiplier (null hashes to 0). ---

    public static int a(int hash, int multiplier, Object value) {
        return combine(hash, multiplier, value);
    }

    public static int b(int hash, int multiplier, Object value) {
        return combine(hash, multiplier, value);
    }

    public static int combineHash(int hash, int multiplier, Object value) {
        return combine(hash, multiplier, value);
    }

    public static int c(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int combineBoolean(int hash, int multiplier, boolean value) {
        return c(hash, multiplier, value);
    }

    public static int combineFlag(int hash, int multiplier, boolean value) {
        return c(hash, multiplier, value);
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return c(hash, multiplier, value);
    }

    // --- String template joins. ---

    public static String g(String prefix, Object value) {
        return prefix + value;
    }

    // A peer server's key "peer:<name>:<libraryId>" (the order ComposeTrackState writes it in).
    public static String e(long libraryId, String prefix, String name, String separator) {
        return prefix + name + separator + libraryId;
    }

    public static String concatWith(long libraryId, String prefix, String name, String separator) {
        return e(libraryId, prefix, name, separator);
    }

    public static String withNumber(String prefix, int value) {
        return prefix + value;
    }

    // prefix + value + suffix, e.g. "받는 중 42%".
    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    // Appends the two further pieces to the started message and builds it.
    public static String concatMessage(StringBuilder builder, String second, String third) {
        return builder.append(second).append(third).toString();
    }

    // The opening of a data class's toString: "Name(a=" + a + ", b=" + b + ", c=", left open.
    public static StringBuilder startBuilder(String open, int first, String middle, int second, String end) {
        return new StringBuilder(open).append(first).append(middle).append(second).append(end);
    }

    public static StringBuilder startLongBuilder(String open, long value, String end) {
        return new StringBuilder(open).append(value).append(end);
    }

    // Sets the composite key hash on the open layout node (as FloatHashing.applyCompositeKey).
    public static void setHash(int hash, Composer composer, Object setter, Composer same) {
        FloatHashing.applyCompositeKey(hash, composer, setter, same);
    }

    public static String joinWith(Object id, String prefix, String name, String separator) {
        return prefix + name + separator + id;
    }
}
