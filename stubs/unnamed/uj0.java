/*
 * Stand-in for a merged class of the Compose UI internals: a node event that a parented node
 * dispatches, and (static O) drawing an asset with a style into a content draw scope, which the
 * stand-in records as the last drawn asset instead of painting it.
 */
package unnamed;

public class uj0 {
    public final Object payload;

    public uj0(Object payload) {
        this.payload = payload;
    }

    /** The asset most recently drawn, for inspection (nothing is painted). */
    public static volatile ImageAsset lastDrawn;

    public static void O(bj1 scope, ImageAsset asset, Object style) {
        lastDrawn = asset;
    }
}
