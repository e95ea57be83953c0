/*
 * Iterates the ints of a half-open range in steps of one (Kotlin's IntProgressionIterator); hasMore
 * is the field callers read instead of hasNext().
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IndexIterator implements Iterator<Integer> {
    private final int last;
    private int next;
    public boolean hasMore;

    public IndexIterator(int from, int until) {
        this.next = from;
        this.last = until - 1;
        this.hasMore = from < until;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public Integer next() {
        if (!hasMore) {
            throw new NoSuchElementException();
        }
        int value = next;
        if (value == last) {
            hasMore = false;
        } else {
            next++;
        }
        return value;
    }
}
