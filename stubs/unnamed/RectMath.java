/* Stand-in for Compose UI's rect helpers: roundToIntBox rounds each edge to the nearest int
 * (Rect.roundToIntRect). */
package unnamed;

public final class RectMath {
    private RectMath() {
    }

    public static IntBox roundToIntBox(FloatBounds rect) {
        return new IntBox(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
    }
}
