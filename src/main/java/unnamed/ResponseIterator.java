/*
 * Walks a ResponseFilter's values once (its iterator, under the name PlayerListener uses).
 */
package unnamed;

import java.util.Iterator;

public final class ResponseIterator implements Iterator<Object> {
    private final Iterator<Object> values;

    public ResponseIterator(ResponseFilter filter) {
        this.values = filter.iterator();
    }

    @Override
    public boolean hasNext() {
        return values.hasNext();
    }

    @Override
    public Object next() {
        return values.next();
    }
}
