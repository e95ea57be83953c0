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
}
