/* A list iterator over an ItemListBuilder's built list (Guava's UnmodifiableListIterator): reads only. */
package unnamed;

import java.util.ListIterator;

/**
 * Passes every move and index query straight to the wrapped list iterator and refuses each change,
 * so a walk over the list can go forwards and backwards but never alter it.
 */
public final class ItemListIterator implements ListIterator<Object> {
    private final ListIterator<Object> delegate;

    public ItemListIterator(ListIterator<Object> delegate) {
        this.delegate = delegate;
    }

    @Override public boolean hasNext() { return delegate.hasNext(); }
    @Override public Object next() { return delegate.next(); }
    @Override public boolean hasPrevious() { return delegate.hasPrevious(); }
    @Override public Object previous() { return delegate.previous(); }
    @Override public int nextIndex() { return delegate.nextIndex(); }
    @Override public int previousIndex() { return delegate.previousIndex(); }
    /**
     * Each change throws rather than passing on, so the wrapped list stays as it was even if the
     * iterator given to the constructor would allow changes.
     */
    @Override public void remove() { throw new UnsupportedOperationException(); }
    @Override public void set(Object value) { throw new UnsupportedOperationException(); }
    @Override public void add(Object value) { throw new UnsupportedOperationException(); }
}
