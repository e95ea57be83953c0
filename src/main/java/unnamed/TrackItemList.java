/*
 * A list filled in place and then frozen (Kotlin's buildList builder): MutableLists.newMutable
 * makes one, MutableLists.toImmutable makes it read-only and hands the same list back.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public final class TrackItemList extends AbstractList<Object> {
    private final List<Object> items = new ArrayList<>();
    boolean readOnly;

    public int getSize() {
        return items.size();
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public void add(int index, Object element) {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
        items.add(index, element);
    }

    @Override
    public Object set(int index, Object element) {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
        return items.set(index, element);
    }

    @Override
    public Object remove(int index) {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
        return items.remove(index);
    }
}
