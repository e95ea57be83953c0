/*
 * The seek state of a music seek bar while the user moves it with the remote: dragPosition is the
 * position (ms) being chosen, or null when the bar shows the player's own position. It lives on
 * the bar's remembered scope and is dropped with it (a new tracker for each queue row).
 */
package unnamed;

public final class ProgressTracker {
    /** How far one press of left or right moves the chosen position (ms). */
    public static final long STEP_MS = 10_000L;

    public final RememberedScope scope;
    public final ObservableState dragPosition = new ObservableState(null);

    public ProgressTracker(RememberedScope scope) {
        this.scope = scope;
    }

    /** Moves the chosen position by delta from where it is (or from start), kept within [0, duration]. */
    public void moveBy(long start, long delta, long duration) {
        Long current = (Long) dragPosition.getValue();
        long next = (current != null ? current : start) + delta;
        dragPosition.setValue(Long.valueOf(Math.max(0L, duration > 0L ? Math.min(next, duration) : next)));
    }

    /** Forgets the chosen position; the bar shows the player's position again. */
    public void cancel() {
        dragPosition.setValue(null);
    }
}
