/*
 * Stand-in for Compose's Fill draw style: the one value, DEFAULT.
 */
package unnamed;

public final class FillStyle {
    public static final FillStyle DEFAULT = new FillStyle();

    private FillStyle() {
    }
}
