/*
 * Holder of folded string-building and hashing helpers. Holds the members its callers use.
 */
package unnamed;

public final class FloatHashing {
    private FloatHashing() {
    }

    // Appends the two parts and returns the built string.
    public static String appendAndBuild(StringBuilder builder, String part, String end) {
        return builder.append(part).append(end).toString();
    }

    // A builder holding the parts joined in order.
    public static StringBuilder builderOf(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }

    // One step of a data class's hashCode: (acc + value) * multiplier.
    public static int combineHash(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }

    // The same step for a String field: (acc + text.hashCode()) * multiplier.
    public static int combineString(int acc, int multiplier, String text) {
        return (acc + text.hashCode()) * multiplier;
    }

    // The same step for a long field: (acc + Long.hashCode(value)) * multiplier.
    public static int hashLong(long value, int acc, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    // hashLong under the name data classes' hashCode also call it by.
    public static int combineLong(long value, int acc, int multiplier) {
        return hashLong(value, acc, multiplier);
    }

    // Three strings joined (a data class toString's opening, one field's text and its close).
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    // A string followed by a number (PlayerListener's "음성 3").
    public static String concat(String first, int second) {
        return first + second;
    }

    // --- Further pieces of data classes' generated hashCode: each returns (acc + hash of value) * multiplier. ---

    public static int combineInt(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static int withInt(int value, int acc, int multiplier) {
        return combineInt(value, acc, multiplier);
    }

    public static int withLong(long value, int acc, int multiplier) {
        return hashLong(value, acc, multiplier);
    }

    public static int mixLong(long value, int acc, int multiplier) {
        return hashLong(value, acc, multiplier);
    }

    public static int mixHash(long value, int acc, int multiplier) {
        return hashLong(value, acc, multiplier);
    }

    // A float field (Float.hashCode, as Kotlin's generated hashCode uses).
    public static int a(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    // Boolean and object fields take the accumulator first; a null object hashes to 0 as in Kotlin.
    public static int combineBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int combineObject(int acc, int multiplier, Object value) {
        return (acc + java.util.Objects.hashCode(value)) * multiplier;
    }

    // Called with a queued animation result just before the caller throws; only its name says what it
    // does, so it returns the value's hash.
    public static int hash(Object value) {
        return java.util.Objects.hashCode(value);
    }

    // --- String template joins (Kotlin's "$a$b$c" compiled to StringBuilder appends). ---

    public static String k(String first, String second, String third) {
        return first + second + third;
    }

    public static String joinParts(String first, String second, String third) {
        return first + second + third;
    }

    public static String concatWithSeparator(String first, String separator, String second) {
        return first + separator + second;
    }

    public static String concatLong(String prefix, long value, String suffix) {
        return prefix + value + suffix;
    }

    // prefix + value, the value given first (an id or a number).
    public static String withPrefix(Object value, String prefix) {
        return prefix + value;
    }

    public static String g(Object value, String prefix) {
        return prefix + value;
    }

    public static String formatIndex(String prefix, int index) {
        return prefix + index;
    }

    public static String formatKey(String prefix, int index) {
        return prefix + index;
    }

    public static String formatStatus(String prefix, int status) {
        return prefix + status;
    }

    // A grid row key: prefix, group, separator, column ("row:2:3").
    public static String formatRowKey(int group, int column, String prefix, String separator) {
        return prefix + group + separator + column;
    }

    // The end of a data class's toString: appends the last long field and the close, then builds.
    public static String appendLong(long value, String end, StringBuilder builder) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    // Four parts of a toString appended in order.
    public static void appendAll(StringBuilder builder, Object first, Object second, Object third, Object fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }

    // --- Compose helpers folded in here. ---

    // remember { FocusRequester() }: a new requester, stored in the composer's open slot.
    public static ComposeColorDefault rememberColors(Composer composer) {
        ComposeColorDefault requester = new ComposeColorDefault();
        composer.updateRememberedValue(requester);
        return requester;
    }

    public static ComposeColorDefault create(Composer composer) {
        return rememberColors(composer);
    }

    public static ComposeColorDefault createRemembered(Composer composer) {
        return rememberColors(composer);
    }

    // Sets the composite key hash on the layout node the composer has open (Updater.set with
    // SetCompositeKeyHash); the second composer is the same one, as the compiled code passes it twice.
    public static void applyCompositeKey(int hash, Composer composer, Object setter, Composer same) {
        ComposeNodeApplier.set(setter, composer, Integer.valueOf(hash));
    }

    public static void applyHash(int hash, Composer composer, Object setter, Composer same) {
        applyCompositeKey(hash, composer, setter, same);
    }

    public static void updateHash(int hash, Composer composer, Object setter, Composer same) {
        applyCompositeKey(hash, composer, setter, same);
    }
}
