/*
 * One entry of a scope owner (TaskRunnable kind 7): active is cleared before the entry is handed
 * to its function.
 */
package unnamed;

public final class ScopeEntry {
    public final ScopeOwner owner;
    public boolean active = true;

    public ScopeEntry(ScopeOwner owner) {
        this.owner = owner;
    }
}
