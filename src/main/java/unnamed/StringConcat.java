/*
 * The string-template helpers the compiler folded into one holder: the pieces of a template joined
 * in order (join, concat), and a StringBuilder started or finished with a few pieces.
 */
package unnamed;

public final class StringConcat {
    private StringConcat() {
    }

    /** "$prefix$number$suffix". */
    public static String join(String prefix, long number, String suffix) {
        return prefix + number + suffix;
    }

    /** "$a$b". */
    public static String concat(String a, String b) {
        return a + b;
    }

    /** Appends a and b to builder and returns the whole text. */
    public static String finishWith(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }
}
