/*
 * Holder of Kotlin helper throws under the short name ev2: s() is the exhaustive-when failure,
 * j(prefix, value, end) builds a message from a prefix, a value and an end character.
 */
package unnamed;

public final class ev2 {
    private ev2() {
    }

    public static void s() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static String j(String prefix, Object value, int end) {
        return prefix + value + (char) end;
    }
}
