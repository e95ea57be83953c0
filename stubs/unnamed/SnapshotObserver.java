/*
 * Stand-in for Compose UI's OwnerSnapshotObserver: observe runs block and would call onChanged for
 * scope when state it read changes; the stand-in keeps no snapshot records, so it only runs block.
 */
package unnamed;

public final class SnapshotObserver {
    public final Delegate delegate = new Delegate();

    public static final class Delegate {
        public void observe(Object scope, ObserverCallback onChanged, Action block) {
            block.invoke();
        }
    }
}
