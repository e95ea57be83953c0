/*
 * Stand-in for Compose foundation's LazyGridItemScope, the receiver of a lazy grid's item
 * content. It offers nothing; LazyItemScope.INSTANCE is one, so a grid can compose its items
 * as a lazy list does.
 */
package unnamed;

public interface GridItemScope {
}
