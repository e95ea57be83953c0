/*
 * Stand-in for Compose UI's Alignment constants as the compiled layouts read them: biases of the
 * two axes, -1 start/top, 0 centre, 1 end/bottom (as DisplayBoundsStrategy.TOP_START etc.).
 */
package unnamed;

public final class LayoutConstants {
    public static final BiasPoint topStart = new BiasPoint(-1.0f, -1.0f);
    public static final BiasPoint center = new BiasPoint(0.0f, 0.0f);
    public static final BiasPoint centerStart = new BiasPoint(-1.0f, 0.0f);
    /** Alignment.CenterHorizontally, a column's children centred across (TvConnectionScreen). */
    public static final HorizontalBias horizontalAlignment = DisplayBoundsStrategy.CENTER_EDGE;

    private LayoutConstants() {
    }
}
