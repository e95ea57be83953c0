/*
 * Key selectors of lazy lists. Built with a selector and a list, it maps an item index to the key
 * the selector gives for that item (LambdaBlock kinds 5 and 6); built with a kind only, the item
 * is its own key (ActionDispatcher's rows).
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemKeyFactory implements Transform2 {
    public final byte kind;
    public final Object selector;
    public final List items;

    public ItemKeyFactory(byte kind) {
        this(null, null, kind);
    }

    public ItemKeyFactory(Object selector, List items, byte kind) {
        this.kind = kind;
        this.selector = selector;
        this.items = items;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object value) {
        if (items == null) {
            return value;
        }
        Object item = items.get(((Number) value).intValue());
        return ((Function1<Object, Object>) selector).invoke(item);
    }
}
