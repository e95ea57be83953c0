/*
 * Stand-ins for Compose's shape factories: rounded(dp) is RoundedCornerShape(dp) and rectangle is
 * RectangleShape (no rounding).
 */
package unnamed;

public final class Shapes {
    public static final RoundedShape rectangle = new RoundedShape(0f);

    private Shapes() {
    }

    public static RoundedShape rounded(float cornerDp) {
        return new RoundedShape(cornerDp);
    }
}
