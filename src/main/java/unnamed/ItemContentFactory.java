/*
 * The index form of a lazy list's per-item selector (what LazyListScope.items(list, key = ...)
 * expands to): for an index it hands the list's item at that index to the item selector it wraps
 * (a key factory) and returns that selector's answer. ActionDispatcher builds one per row
 * (kinds 16 and 17); every kind does the same.
 */
package unnamed;

import java.util.List;

public final class ItemContentFactory implements Transform2 {
    public final Transform2 selector;
    public final List items;
    public final byte kind;

    public ItemContentFactory(Transform2 selector, List items, byte kind) {
        this.selector = selector;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return selector.invoke(items.get(((Number) index).intValue()));
    }
}
