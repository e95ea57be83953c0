/* Stand-in for Compose UI's Rect.roundToIntRect: the bounds given as a Rect (a Rect stays as it is; anything else is empty). */
package unnamed;

public final class RectUtils {
    private RectUtils() {
    }

    public static Rect asRect(Object bounds) {
        return bounds instanceof Rect ? (Rect) bounds : new Rect(0, 0, 0, 0);
    }
}
