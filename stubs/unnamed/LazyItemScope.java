/*
 * Stand-in for Compose foundation's LazyItemScope, the receiver each lazy-list item is composed
 * with. The items' lambdas only check that it is there; it offers nothing else here. It is also
 * the lazy item scope under its other names (cl1, bk1, ItemScope, GridItemScope).
 */
package unnamed;

public final class LazyItemScope implements cl1, bk1, ItemScope, GridItemScope {
    public static final LazyItemScope INSTANCE = new LazyItemScope();

    /** Brings the item forward when focus enters it from a request (nothing is laid out here). */
    public void activate() {
    }
}
