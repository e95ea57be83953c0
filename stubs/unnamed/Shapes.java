/*
 * Stand-ins for Compose's shape factories: rounded(dp) is RoundedCornerShape(dp) and rectangle is
 * RectangleShape (no rounding).
 */
package unnamed;

public final class Shapes {
    public static final RoundedShape rectangle = new RoundedShape(0f);
    // A clickable surface's default shape (the theme's medium shape, rounded 8) and a pill shape
    // (the corners are half the height; kept as a 50dp radius, nothing is outlined here).
    public static final RoundedShape defaultShape = new RoundedShape(8f);
    public static final RoundedShape roundShape = new RoundedShape(50f);

    private Shapes() {
    }

    public static RoundedShape rounded(float cornerDp) {
        return new RoundedShape(cornerDp);
    }
}
