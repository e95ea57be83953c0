/*
 * Stand-in for the Compose runtime's Snapshot as Snapshot.withoutReadObservation handles it: the
 * stand-in keeps one global state, so a snapshot only stands for whether reads are being recorded
 * into a composition (its read observer).
 */
package unnamed;

public final class SnapshotHandle {
    private final Transform2 readObserver;

    SnapshotHandle(Transform2 readObserver) {
        this.readObserver = readObserver;
    }

    /** What a state read is reported to (null: reads are not observed). */
    public Transform2 readObserver() {
        return readObserver;
    }
}
