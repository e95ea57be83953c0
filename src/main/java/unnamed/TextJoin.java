/*
 * String template joins (Kotlin's "$a$b$c" compiled to StringBuilder appends) under the name some
 * callers use.
 */
package unnamed;

public final class TextJoin {
    private TextJoin() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    // A peer server's key "peer:<name>:<id>" (the order ComposeTrackState writes it in).
    public static String joinWithId(Object id, String prefix, String name, String separator) {
        return prefix + name + separator + id;
    }
}
