/*
 * Stand-in for the key lambda Compose's items(list, key) builds: the key of item index is the key
 * selector applied to list[index]. kind is the merged-class tag.
 */
package unnamed;

import java.util.List;

public final class b9 implements Transform2 {
    public final Transform2 selector;
    public final List list;
    public final byte kind;

    public b9(Transform2 selector, List list, byte kind) {
        this.selector = selector;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return selector.invoke(list.get(((Number) index).intValue()));
    }
}
