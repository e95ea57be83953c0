/*
 * Stand-in for Compose UI's EmptyCanvas holder (short name h5): a platform canvas with no bitmap
 * behind it, which AndroidCanvas holds until a real one is swapped in.
 */
package unnamed;

public final class h5 {
    private h5() {
    }

    public static final android.graphics.Canvas a = new android.graphics.Canvas();
}
