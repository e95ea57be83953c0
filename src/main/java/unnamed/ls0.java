/*
 * The string-template helpers Kotlin compiled into the holder ls0: each joins its parts the way
 * the template "prefix$value..." did (an index/size message, a "track:"/"album:" key, a server
 * path). Only the joins callers use are here.
 */
package unnamed;

public final class ls0 {
    private ls0() {
    }

    /** "$first1$a$first2$b", e.g. ("index: ", ", size: ") gives "index: 3, size: 2". */
    public static String f(int a, int b, String prefix, String middle) {
        return prefix + a + middle + b;
    }

    /** "$prefix$value", e.g. (42, "track:") gives "track:42". */
    public static String g(Object value, String prefix) {
        return prefix + value;
    }

    /** "$prefix$value" */
    public static String i(String prefix, int value) {
        return prefix + value;
    }

    /** "$a$b$c", e.g. ("music-playlists/", id, "/items"). */
    public static String j(String a, Object b, String c) {
        return a + b + c;
    }

    /**
     * A value the lazy-list item animator reads from its item-info map and drops (the compiled
     * call kept no use of it); nothing to do with it here.
     */
    public static void u(Object value) {
    }
}
