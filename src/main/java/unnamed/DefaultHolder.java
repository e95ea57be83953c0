/*
 * Holds one shared marker that callers compare by identity to detect an empty remembered slot.
 */
package unnamed;

public final class DefaultHolder {
    public static final ComposeNoneMarker DEFAULT_INSTANCE = new ComposeNoneMarker((byte) 13, false);
    // The same marker under the name other callers read.
    public static final ComposeNoneMarker EMPTY = DEFAULT_INSTANCE;
}
