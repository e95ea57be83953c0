/*
 * A successful playback-side answer carrying its value: a track list load state, the prepared
 * queue items, or a stream source. Failures travel as ApiError or a failure result instead.
 */
package unnamed;

public final class PlaybackResult {
    public final Object value;

    public PlaybackResult(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "PlaybackResult(" + value + ")";
    }
}
