/*
 * Wraps another iterator and passes each element through transform on the way out. hasNext and
 * remove go straight to the wrapped iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public abstract class ValueIterator implements Iterator {
    public final Iterator delegate;

    public ValueIterator(Iterator delegate) {
        // A null delegate fails here with NullPointerException rather than on first use.
        delegate.getClass();
        this.delegate = delegate;
    }

    // By default each element is a map entry and its value is returned.
    public Object transform(Object from) {
        return ((Map.Entry) from).getValue();
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        return this.transform(this.delegate.next());
    }

    @Override
    public final void remove() {
        this.delegate.remove();
    }
}
