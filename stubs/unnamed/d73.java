/*
 * Stand-in for Compose's Rect (short name d73): left a, top b, right c, bottom d; d() packs the
 * top-left corner as x in the high 32 bits and y in the low 32 bits.
 */
package unnamed;

public final class d73 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public d73(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public long d() {
        return ((long) Float.floatToRawIntBits(a) << 32) | (Float.floatToRawIntBits(b) & 0xffffffffL);
    }
}
