/*
 * An iterator over an array (short name r0, kind 0): hasNext and next walk the items in order.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class r0 implements Iterator<Object> {
    private final Object[] items;
    private final byte kind;
    private int index;

    public r0(Object[] items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return index < items.length;
    }

    @Override
    public Object next() {
        if (index >= items.length) {
            throw new NoSuchElementException();
        }
        return items[index++];
    }
}
