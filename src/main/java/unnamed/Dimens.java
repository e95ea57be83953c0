/*
 * Sizes (dp) the music screens share: a section divider's vertical padding and thickness.
 */
package unnamed;

public final class Dimens {
    public static final float dividerPadding = 8.0f;
    public static final float dividerThickness = 1.0f;

    private Dimens() {
    }
}
