/*
 * Walks a linked map's entries from the start, returning the entry objects themselves, and stays
 * valid when the entry it last returned is removed.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator extends RemovalListener implements Iterator {
    public MapEntry current;
    public final LinkedMap head;
    public boolean atStart;

    public NodeIterator(LinkedMap head) {
        this.head = head;
        this.atStart = true;
    }

    @Override
    public final void onRemove(MapEntry entry) {
        MapEntry current = this.current;
        if (entry == current) {
            // Removing the current entry steps back to its predecessor. If there is none, the
            // iterator returns to the start state, so next yields the new head.
            this.current = current.previous;
            this.atStart = this.current == null;
        }
    }

    @Override
    public final boolean hasNext() {
        if (this.atStart) {
            return this.head.start != null;
        }
        MapEntry entry = this.current;
        // Past the start, another entry exists only if the current one has a successor.
        return (entry == null ? null : entry.next) != null;
    }

    @Override
    public final Object next() {
        if (this.atStart) {
            this.atStart = false;
            this.current = this.head.start;
        } else {
            MapEntry entry = this.current;
            this.current = entry != null ? entry.next : null;
        }
        return this.current;
    }
}
