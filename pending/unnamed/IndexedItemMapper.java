/*
 * Adapts an item factory to a two-argument callback. Given a scope and a numeric index, it fetches
 * the item at that index and calls the factory with the scope, the boxed index and the item.
 */
package unnamed;

import java.util.List;

public final class IndexedItemMapper implements ComposeFunction {
  public final MusicUiLambda factory;
  public final List items;
  
  public IndexedItemMapper(MusicUiLambda factory, List items) {
        this.factory = factory;
        this.items = items;
    }
  
  @Override
  public final Object invoke(Object scope, Object index) {
        ItemScope itemScope = (ItemScope) scope;
        int intValue = ((Number) index).intValue();
        Integer position = Integer.valueOf(intValue);
        // The index must lie within items, or List.get throws IndexOutOfBoundsException.
        Object item = this.items.get(intValue);
        return (ItemContent) this.factory.call(itemScope, position, item);
    }
}
