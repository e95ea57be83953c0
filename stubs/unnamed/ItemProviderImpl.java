/* Stand-in for Compose foundation's LazyListItemProviderImpl: the list state, the interval content,
 * the item scope, and the key-index map key (nearest range paired with the content). */
package unnamed;

import kotlin.Pair;

public final class ItemProviderImpl {
    public final ScrollListState state;
    public final IntervalContent content;
    public final ItemScopeImpl itemScope;
    public final Pair keyIndexMap;

    public ItemProviderImpl(ScrollListState state, IntervalContent content, ItemScopeImpl itemScope, Pair keyIndexMap) {
        this.state = state;
        this.content = content;
        this.itemScope = itemScope;
        this.keyIndexMap = keyIndexMap;
    }

    public int getItemCount() {
        return content.items.size();
    }
}
