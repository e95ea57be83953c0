/*
 * Position tracker that gives fixed answers: position -1, 0 for any seek target, and state
 * -2147483647, which is Integer.MIN_VALUE + 1.
 */
package unnamed;

public final class UnknownDurationTimer extends TimeSourceBase implements PositionTracker {
    @Override
    public final long getPosition() {
        return -1L;
    }

    @Override
    public final long seekTo(long j) {
        return 0L;
    }

    @Override
    public final int getPlaybackState() {
        return -2147483647;
    }

    public UnknownDurationTimer(long j) {
        super(j);
    }
}
