/*
 * Stand-in for Compose UI's AndroidCanvas (short name g5): the Compose canvas over a platform
 * android.graphics.Canvas, kept in a (the runtime swaps it in while a view layer draws).
 */
package unnamed;

public final class g5 implements ws {
    public android.graphics.Canvas a;

    public g5() {
        this.a = h5.a;
    }
}
