/*
 * Holder of folded library helpers (Media3 Util and similar). Holds the members its callers use.
 */
package unnamed;

public final class ArrayUtils {
    // Media3 Util's log tag, read as a constant by callers.
    public static final String TAG = "Util";
    // The empty string constant callers read.
    public static final String EMPTY = "";
    // Another Util string constant read (and unused) by inlined data-source code.
    public static final String label = "Util";

    private ArrayUtils() {
    }

    // Util.contains: whether items holds item (by equals, null-safe).
    public static boolean contains(Object[] items, Object item) {
        for (Object candidate : items) {
            if (candidate == null ? item == null : candidate.equals(item)) {
                return true;
            }
        }
        return false;
    }

    // Util.constrainValue: value held within [min, max].
    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
