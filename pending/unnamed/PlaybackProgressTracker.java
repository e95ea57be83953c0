package unnamed;

import android.os.SystemClock;

public final class PlaybackProgressTracker {
    public final Scope clock;
    public final AdjustedPlayer player;
    public final SuspendTask eventSink;
    public BackgroundJob buffer;
    public long accumulatedMs;
    public long startedAtMs;
    public boolean sessionActive;

    public PlaybackProgressTracker(Scope scope, AdjustedPlayer adjustedPlayer, SuspendTask suspendTask) {
        this.clock = scope;
        this.player = adjustedPlayer;
        this.eventSink = suspendTask;
    }

    public final ProgressPosition snapshot(String label) {
        long elapsed;
        if (this.startedAtMs > 0) {
            elapsed = SystemClock.elapsedRealtime() - this.startedAtMs;
        } else {
            elapsed = 0;
        }
        AdjustedPlayer adjustedPlayer = this.player;
        long duration = adjustedPlayer.getDuration();
        // An unset or non-positive duration is reported as null.
        Long knownDuration = duration == -9223372036854775807L || duration <= 0 ? null : Long.valueOf(duration);
        long position = adjustedPlayer.position();
        return new ProgressPosition(position < 0 ? 0L : position, knownDuration, this.accumulatedMs + elapsed, label);
    }
}
