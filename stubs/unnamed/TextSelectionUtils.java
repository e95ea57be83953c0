/*
 * Stand-in for the helpers of Compose UI's TextRange value class: a selection packed into a long,
 * start in the high word and end in the low word (the runtime's packing).
 */
package unnamed;

public final class TextSelectionUtils {
    private TextSelectionUtils() {
    }

    public static boolean sameSelection(long first, long second) {
        return first == second;
    }

    /** TextRange.toString(): "TextRange(start, end)". */
    public static String describe(long range) {
        return "TextRange(" + (int) (range >> 32) + ", " + (int) range + ")";
    }
}
