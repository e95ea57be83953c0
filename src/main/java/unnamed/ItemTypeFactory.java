/*
 * Content-type selectors of lazy lists: every item of the menus has the same (null) content type,
 * so the index is only checked against the list (LambdaBlock kinds 5 and 6, ActionDispatcher).
 */
package unnamed;

import java.util.List;

public final class ItemTypeFactory implements Transform2 {
    public final byte kind;
    public final List items;

    public ItemTypeFactory(byte kind) {
        this(null, kind);
    }

    public ItemTypeFactory(List items, byte kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object value) {
        if (items != null) {
            items.get(((Number) value).intValue());
        }
        return null;
    }
}
