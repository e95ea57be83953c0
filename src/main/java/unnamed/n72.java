/*
 * The shrunk holder n72: its range members (Kotlin's coerceIn for double, float, int and long),
 * each handing on to kotlin.ranges.RangesKt. Callers: MediaMapper (l), PlaybackUtils (m),
 * MusicScreensKt2 (n), PlaybackResolver (p).
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class n72 {
    private n72() {
    }

    public static double l(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float m(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int n(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static long p(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** kotlinx's SupervisorJob() with no parent (the music code's scopes start from one). */
    public static kotlinx.coroutines.CompletableJob f() {
        return kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    }
}
