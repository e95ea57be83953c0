/*
 * Builds a ProgressPosition from the player and a playing-time counter. The position is clamped at
 * 0, the duration is null when unknown, and total time is accumulatedMs plus the span since
 * startedAtMs.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import android.os.SystemClock;

public final class PlaybackProgressTracker {
    public final CoroutineScope clock;
    public final AdjustedPlayer player;
    public final PlaybackContext eventSink;
    public Job buffer;
    public long accumulatedMs;
    public long startedAtMs;
    public boolean sessionActive;

    public PlaybackProgressTracker(CoroutineScope scope, AdjustedPlayer adjustedPlayer, PlaybackContext suspendTask) {
        this.clock = scope;
        this.player = adjustedPlayer;
        this.eventSink = suspendTask;
    }

    public final ProgressPosition snapshot(String label) {
        long elapsed;
        // A startedAtMs of 0 or less means no running span, so only accumulatedMs counts; for
        // example, accumulatedMs 3000, startedAtMs 10000 and elapsedRealtime 12500 give 5500.
        if (this.startedAtMs > 0) {
            elapsed = SystemClock.elapsedRealtime() - this.startedAtMs;
        } else {
            elapsed = 0;
        }
        AdjustedPlayer adjustedPlayer = this.player;
        long duration = adjustedPlayer.getDuration();
        // An unset or non-positive duration is reported as null.
        Long knownDuration = duration == -9223372036854775807L || duration <= 0 ? null : Long.valueOf(duration);
        long position = adjustedPlayer.getCurrentPosition();
        return new ProgressPosition(position < 0 ? 0L : position, knownDuration, this.accumulatedMs + elapsed, label);
    }
}
