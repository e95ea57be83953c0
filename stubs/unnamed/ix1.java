/*
 * Stand-in for a merged class of the Compose UI internals: as a draw transform (a draw context's
 * transform slot, b) B scales the drawing about a pivot; as the text clip encoder (kind 23) it
 * carries its Parcel in b. Scales are kept (scaleX, scaleY, pivot) since nothing is drawn here.
 */
package unnamed;

public class ix1 {
    public final byte kind;
    public final boolean flag;
    public Object b;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public long pivot;

    public ix1(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    /** scale(sx, sy, pivot): multiplies the current scale. */
    public void B(float sx, float sy, long pivot) {
        scaleX *= sx;
        scaleY *= sy;
        this.pivot = pivot;
    }
}
