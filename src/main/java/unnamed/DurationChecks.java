/* Checks on media times: isUnknown is Media3's C.TIME_UNSET (no position known). */
package unnamed;

public final class DurationChecks {
    private DurationChecks() {
    }

    public static boolean isUnknown(long timeMs) {
        return timeMs == androidx.media3.common.C.TIME_UNSET;
    }
}
