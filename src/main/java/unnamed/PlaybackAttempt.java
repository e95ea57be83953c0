/*
 * An immutable pair of a position and an expiry value, with value equality, a 31-based hash and
 * the text form Attempt(positionMs=…, expiresAtMs=…).
 */
package unnamed;

public final class PlaybackAttempt {

    public final long positionMs;
    public final long expiresAtMs;

    public PlaybackAttempt(long j, long j2) {
        this.positionMs = j;
        this.expiresAtMs = j2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackAttempt)) {
            return false;
        }
        PlaybackAttempt playbackAttempt = (PlaybackAttempt) obj;
        return this.positionMs == playbackAttempt.positionMs && this.expiresAtMs == playbackAttempt.expiresAtMs;
    }

    public final int hashCode() {
        // For example, position 1 with expiry 2 hashes to 31 * 1 + 2 = 33, because Long.hashCode
        // of a small non-negative value is the value itself.
        return Long.hashCode(this.expiresAtMs) + (Long.hashCode(this.positionMs) * 31);
    }

    public final String toString() {
        StringBuilder sbStartLongBuilder = StringFormat.startLongBuilder("Attempt(positionMs=", this.positionMs, ", expiresAtMs=");
        return FloatHashing.appendLong(this.expiresAtMs, ")", sbStartLongBuilder);
    }
}
