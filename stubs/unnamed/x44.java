/*
 * Stand-in for the content-type lambda Compose's items(list) builds when no content type is given:
 * it reads list[index] (so a bad index fails as in the runtime) and answers null. kind is the
 * merged-class tag.
 */
package unnamed;

import java.util.List;

public final class x44 implements Transform2 {
    public final List list;
    public final byte kind;

    public x44(List list, byte kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        list.get(((Number) index).intValue());
        return null;
    }
}
