/* Stand-in for Compose UI's Owner (the AndroidComposeView) as far as nodes use it: its snapshot observer. */
package unnamed;

public class OwnerView {
    private final SnapshotObserver snapshotObserver = new SnapshotObserver();

    public SnapshotObserver getSnapshotObserver() {
        return snapshotObserver;
    }
}
