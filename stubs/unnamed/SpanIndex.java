/*
 * Stand-in for Compose UI's TextRange helpers: DEFAULT is the marker read before a selection's
 * start or end is taken.
 */
package unnamed;

public final class SpanIndex {
    public static final int DEFAULT = 0;

    private SpanIndex() {
    }
}
