/*
 * Owner of per-key scope entries (TaskRunnable kind 7): entries is made on first use.
 */
package unnamed;

public class ScopeOwner {
    public HashObjectMap entries;
}
