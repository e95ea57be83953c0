/*
 * Kotlin's ranges.coerceIn for int and float, under the name the text code calls.
 */
package unnamed;

public final class RangeUtils {
    private RangeUtils() {
    }

    public static int coerceInInt(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static float coerceInFloat(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
