/*
 * Stand-in for the Compose runtime's Snapshot.withoutReadObservation steps: current() (the
 * observing snapshot of the composition composing now, or null), makeCurrent (reads stop being
 * recorded) and restore (they are recorded again).
 */
package unnamed;

public final class SnapshotOps {
    private SnapshotOps() {
    }

    public static SnapshotHandle current() {
        if (ContentHost.current() == null) {
            return null;
        }
        return new SnapshotHandle(state -> {
            ContentHost.recordRead(state);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Makes a non-observing snapshot current; hand it to restore afterwards. */
    public static SnapshotHandle makeCurrent(SnapshotHandle previous) {
        ContentHost.readsPaused++;
        return new SnapshotHandle(null);
    }

    /** Ends what makeCurrent began: previous is current again, with its read observer. */
    public static void restore(SnapshotHandle previous, SnapshotHandle nonObservable, Transform2 readObserver) {
        if (ContentHost.readsPaused > 0) {
            ContentHost.readsPaused--;
        }
    }
}
