/*
 * Kotlin's number ranges helpers under the name the code uses: clamp is coerceIn.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class Numbers {
    private Numbers() {
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
