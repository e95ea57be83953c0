/*
 * Stand-in for Compose Foundation's BoxScopeInstance: a box child's matchParentSize and align. The
 * stand-in layouts place nothing, so both give back a modifier without a new element.
 */
package unnamed;

public final class BoxScopeImpl {
    public static final BoxScopeImpl INSTANCE = new BoxScopeImpl();

    private BoxScopeImpl() {
    }

    /** Modifier.matchParentSize(): the child takes the box's size. */
    public Modifier matchParentSize() {
        return IdentityModifier.INSTANCE;
    }

    /** Modifier.align(alignment): the child's place inside the box. */
    public Modifier align(Modifier modifier, Object alignment) {
        return modifier;
    }
}
