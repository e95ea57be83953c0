/*
 * Stand-in for Compose UI's LinearGradient brush (Brush.linearGradient / verticalGradient; some
 * callers named it LinearGradientBrush): its colours (boxed ColorValue), optional stops, and the
 * start and end points as packed Offsets (x in the high 32 bits, y in the low, as floats;
 * 0x7F8000007F800000 is Offset.Infinite). Nothing is drawn; backgrounds keep it to be read back.
 */
package unnamed;

import java.util.List;

public final class GradientBrush {
    /** Offset(0, +Infinity): the end of a vertical gradient that runs the whole height. */
    private static final long VERTICAL_END = Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xFFFFFFFFL;

    public final List<?> colors;
    public final List<?> stops;
    public final long start;
    public final long end;

    public GradientBrush(List<?> colors, List<?> stops, long start, long end) {
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
    }

    /** Brush.verticalGradient(colors): top to bottom. */
    public static GradientBrush verticalGradient(List<?> colors) {
        return new GradientBrush(colors, null, 0L, VERTICAL_END);
    }

    /** Brush.verticalGradient(vararg colorStops): (stop fraction, boxed colour) pairs. */
    public static GradientBrush verticalGradient(kotlin.Pair<?, ?>[] colorStops) {
        List<Object> colors = new java.util.ArrayList<>();
        List<Object> stops = new java.util.ArrayList<>();
        for (kotlin.Pair<?, ?> stop : colorStops) {
            stops.add(stop.getFirst());
            colors.add(stop.getSecond());
        }
        return new GradientBrush(colors, stops, 0L, VERTICAL_END);
    }

    @Override
    public String toString() {
        return "LinearGradient(colors=" + colors + ", stops=" + stops + ")";
    }
}
