/*
 * String-building and hash helpers folded from compiled string concatenation and hashCode code.
 */
package unnamed;

public final class ki2 {
    private ki2() {
    }

    // One step of a 31-based hashCode: adds the string's hash, then multiplies for the next field.
    public static int a(int hash, int multiplier, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    // prefix + number + suffix, as in "Invalid index 3, size is ".
    public static String i(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }

    // The Boolean step of a data class's hashCode: (hash + Boolean.hashCode(value)) * multiplier.
    public static int c(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    // String templates: prefix + value.
    public static String g(String prefix, Object value) {
        return prefix + value;
    }

    // A peer server's key "peer:<name>:<id>" (the order ComposeTrackState writes it in).
    public static String e(Object id, String prefix, String name, String separator) {
        return prefix + name + separator + id;
    }

    // "index (i) is out of bound of [0, size)".
    public static String f(String first, int index, String second, int size, String end) {
        return first + index + second + size + end;
    }

    // The opening of "fromIndex: a, toIndex: b, size: " left open for the size.
    public static StringBuilder j(String first, int from, String second, int to, String third) {
        return new StringBuilder(first).append(from).append(second).append(to).append(third);
    }
}
