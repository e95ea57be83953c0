/*
 * The observer AppContainer hands its image-path repository (kind 1): it keeps the app graph it
 * reports to and an optional second argument. Nothing in the tree calls into it yet.
 */
package unnamed;

public final class RepositoryObserver {
    public final byte kind;
    /** The AppContainer that owns the repository. */
    public final Object owner;
    public final Object arg;

    public RepositoryObserver(Object owner, Object arg, byte kind) {
        this.owner = owner;
        this.arg = arg;
        this.kind = kind;
    }
}
