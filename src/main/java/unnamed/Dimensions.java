/*
 * Kotlin's window-size check (kotlin.collections.SlidingWindowKt.checkWindowSizeStep) as the
 * compiled code calls it before chunking: both the window size and the step must be positive.
 */
package unnamed;

public final class Dimensions {
    private Dimensions() {
    }

    public static void checkWindowSize(int size, int step) {
        if (size <= 0 || step <= 0) {
            throw new IllegalArgumentException(size != step
                    ? "Both size " + size + " and step " + step + " must be greater than zero."
                    : "size " + size + " must be greater than zero.");
        }
    }
}
