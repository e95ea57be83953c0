/*
 * The browse grid's content: one cell per item. A cell is a focusable row labelled with the item;
 * pressing it hands the item to onItemClick, and the favourite actions (when a favourites model
 * is there) let it be added to favourites. Focus tracking is not reported by the stand-in layout.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function4;

public final class qo implements Transform2 {
    public final List items;
    public final wf4 favoriteActions;
    public final Transform2 onItemFocus;
    public final BrowseState state;
    public final ds2 focusedIndex;
    public final Transform2 onItemClick;

    public qo(List items, wf4 favoriteActions, Transform2 onItemFocus, BrowseState state, ds2 focusedIndex, Transform2 onItemClick) {
        this.items = items;
        this.favoriteActions = favoriteActions;
        this.onItemFocus = onItemFocus;
        this.state = state;
        this.focusedIndex = focusedIndex;
        this.onItemClick = onItemClick;
    }

    @Override
    public Object invoke(Object scope) {
        ((LazyListScope) scope).items(items.size(), null, null, (Function4<Object, Object, Object, Object, Object>) (itemScope, index, composer, changed) -> {
            Object item = items.get((Integer) index);
            q80.d(FavoritesView.labelOf(item), false, IdentityModifier.INSTANCE, () -> {
                focusedIndex.h((Integer) index);
                onItemFocus.invoke(item);
                return onItemClick.invoke(item);
            }, (Composer) composer, 0);
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
