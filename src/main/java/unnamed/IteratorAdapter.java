/*
 * Wraps a plain Iterator as a ValueIterator by passing it straight to the superclass.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorAdapter extends ValueIterator {
    public IteratorAdapter(Iterator it) {
        super(it);
    }
}
