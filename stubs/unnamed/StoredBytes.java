/*
 * Stand-in for a stored entry's key holder: ActionRunnable kind 6 looks up key in a span map.
 */
package unnamed;

public final class StoredBytes {
    public final Object key;

    public StoredBytes(Object key) {
        this.key = key;
    }
}
