/*
 * Stand-in for Compose foundation's LazyItemScope, the receiver each lazy-list item is composed
 * with. The items' lambdas only check that it is there; it offers nothing else here.
 */
package unnamed;

public final class LazyItemScope {
    public static final LazyItemScope INSTANCE = new LazyItemScope();
}
