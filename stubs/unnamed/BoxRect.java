/*
 * Stand-in for Compose UI's geometry Rect with the members the scroll and outline code reads: ZERO
 * and translate by a packed offset (x in the high 32 bits, y in the low 32, as float bits).
 */
package unnamed;

public final class BoxRect extends FloatBounds {
    public static final BoxRect ZERO = new BoxRect(0.0F, 0.0F, 0.0F, 0.0F);

    public BoxRect(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }

    /** This rectangle moved by the packed offset. */
    public BoxRect translate(long offset) {
        float dx = Float.intBitsToFloat((int) (offset >> 32));
        float dy = Float.intBitsToFloat((int) offset);
        return new BoxRect(left + dx, top + dy, right + dx, bottom + dy);
    }
}
