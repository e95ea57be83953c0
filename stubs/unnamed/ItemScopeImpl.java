/* Stand-in for Compose foundation's LazyItemScopeImpl: the scope list items are composed in. */
package unnamed;

public final class ItemScopeImpl {
}
