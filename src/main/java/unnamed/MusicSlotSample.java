/*
 * Immutable value pairing an AccountId with a position and a duration in milliseconds.
 */
package unnamed;

public final class MusicSlotSample {
    public final AccountId part;
    public final long positionMs;
    public final long durationMs;

    public MusicSlotSample(AccountId part, long positionMs, long durationMs) {
        this.part = part;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            // Equal only to another MusicSlotSample with an equal part and the same positionMs and
            // durationMs.
            return obj instanceof MusicSlotSample && this.part.equals(((MusicSlotSample) obj).part) && this.positionMs == ((MusicSlotSample) obj).positionMs && this.durationMs == ((MusicSlotSample) obj).durationMs;
        }
    }

    @Override
    public final int hashCode() {
        // Folds part's hash, positionMs and durationMs together, so values that are equal under
        // equals always hash alike.
        return Long.hashCode(this.durationMs) + FloatHashing.combineLong(this.positionMs, this.part.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "MusicSlotSample(part=" + this.part + ", positionMs=" + this.positionMs + ", durationMs=" + this.durationMs + ")";
    }
}
