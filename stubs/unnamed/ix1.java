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

    // As the text clip encoder (Compose's EncodeHelper): l writes a byte, n a float and o a text
    // unit (its type byte, 0 unspecified / 1 sp / 2 em, then its value when specified) to the Parcel b.
    public void l(byte value) {
        ((android.os.Parcel) b).writeByte(value);
    }

    public void n(float value) {
        ((android.os.Parcel) b).writeFloat(value);
    }

    public void o(long textUnit) {
        long type = textUnit & 0xFF00000000L;
        byte code = type == (1L << 32) ? (byte) 1 : type == (2L << 32) ? (byte) 2 : (byte) 0;
        l(code);
        if (code != 0) {
            n(Float.intBitsToFloat((int) textUnit));
        }
    }

    /** scale(sx, sy, pivot): multiplies the current scale. */
    public void B(float sx, float sy, long pivot) {
        scaleX *= sx;
        scaleY *= sy;
        this.pivot = pivot;
    }
}
