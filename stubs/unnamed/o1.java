/*
 * Stand-in for the persistent list a Compose SnapshotStateList keeps in its record (PersistentList)
 * under the short name o1: an unmodifiable list; e() gives a builder (du2) to make a changed copy.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public final class o1 extends AbstractList<Object> {
    private final List<Object> items;

    public o1(List<Object> items) {
        this.items = new ArrayList<>(items);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    /** builder(): a mutable copy that builds a new list. */
    public du2 e() {
        return new du2(this);
    }
}
