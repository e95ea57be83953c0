/*
 * Stand-in for Compose's DrawScope as the disc figure (SpinnerDrawer) draws with it: the size
 * drawn into (packed as two float bit patterns, width high) and its centre; the circle calls draw
 * nothing.
 */
package unnamed;

public class CanvasScope {
    /** The size drawn into, packed width high, height low. */
    public long size;

    public long getSize() {
        return size;
    }

    /** The centre of the size, packed as an offset. */
    public long getCenter() {
        float w = Float.intBitsToFloat((int) (size >> 32)) / 2.0F;
        float h = Float.intBitsToFloat((int) size) / 2.0F;
        return (long) Float.floatToRawIntBits(w) << 32 | Float.floatToRawIntBits(h) & 0xffffffffL;
    }

    /** A circle filled with brush. */
    public void drawBrushCircle(GradientBrush brush, float radius, long center, FillStyle style) {
    }

    /** A circle of color drawn with style (a FillStyle or StrokeStyle). */
    public void drawCircle(long color, float radius, long center, Object style) {
    }

    /**
     * drawCircle with Compose's default-argument mask: bit 2 set means center was left out (the
     * scope's centre), bit 4 that style was (a fill).
     */
    public static void drawCircle(CanvasScope scope, long color, float radius, long center, StrokeStyle style, int defaults) {
        scope.drawCircle(color, radius, (defaults & 4) != 0 ? scope.getCenter() : center,
                (defaults & 16) != 0 ? FillStyle.DEFAULT : style);
    }
}
