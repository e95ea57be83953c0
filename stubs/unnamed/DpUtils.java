/*
 * Stand-in for the helpers of Compose UI's Dp value class (a float of density-independent
 * pixels): equality and the text form.
 */
package unnamed;

public final class DpUtils {
    private DpUtils() {
    }

    public static boolean isEqual(float first, float second) {
        return first == second;
    }

    /** Dp.toString(): "12.0.dp", or "Dp.Unspecified" for NaN. */
    public static String format(float dp) {
        return Float.isNaN(dp) ? "Dp.Unspecified" : dp + ".dp";
    }
}
