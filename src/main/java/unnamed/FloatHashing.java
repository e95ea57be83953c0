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
}
