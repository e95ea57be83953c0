/*
 * String template joins under the name Closeables uses: "prefix$value" and a peer server's key.
 */
package unnamed;

public final class Strings {
    private Strings() {
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    // "peer:<name>:<id>" (the order ComposeTrackState writes it in).
    public static String join(Object id, String prefix, String name, String separator) {
        return prefix + name + separator + id;
    }
}
