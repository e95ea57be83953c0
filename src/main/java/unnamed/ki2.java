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
}
