/*
 * Wraps an iterator in one of three modes fixed by the constructor used. Kind 0 walks the entries
 * of z0.d and returns z0.a of each; kind 1 walks an a1's entries and returns their keys. Kind 2
 * walks the collection in h1.b and checks before every step that h1.b is still that same object.
 * In kinds 0 and 1, last holds the item from the most recent next, so that remove can clear the
 * value collection and subtract its size from the owner's p counter.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public class WrappedIterator implements Iterator {
    public final byte kind;
    /**
     * In kinds 0 and 1, this is the latest value collection or entry, set back to null by remove;
     * in kind 2, it is the collection captured at construction.
     */
    public Object last;
    public final Object owner;
    public final Iterator iterator;

    public WrappedIterator(a1 ag, Iterator it) {
        super();
        this.kind = 1;
        this.iterator = it;
        this.owner = ag;
    }

    public WrappedIterator(h1 bh3) {
        super();
        this.kind = 2;
        this.owner = bh3;
        Collection delegate = bh3.b;
        this.last = delegate;
        if (delegate instanceof List) {
            this.iterator = ((List) delegate).listIterator();
        } else {
            this.iterator = delegate.iterator();
        }
    }

    public WrappedIterator(h1 bh3, ListIterator listIterator) {
        super();
        this.kind = 2;
        this.owner = bh3;
        this.last = bh3.b;
        this.iterator = listIterator;
    }

    public WrappedIterator(z0 z0Var) {
        super();
        this.kind = 0;
        this.owner = z0Var;
        this.iterator = z0Var.d.entrySet().iterator();
    }

    public void checkForComodification() {
        final h1 obj4 = (h1) this.owner;
        // b() is called on the owner first, and then its current collection is compared by
        // reference with the captured one. Any replacement, even by an equal collection, leads to
        // ko0.d().
        obj4.b();
        if (obj4.b == (Collection) this.last) {
            return;
        }
        ko0.d();
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0: {
                return this.iterator.hasNext();
            }
            case 1: {
                return this.iterator.hasNext();
            }
            default: {
                this.checkForComodification();
                return this.iterator.hasNext();
            }
        }
    }

    @Override
    public final Object next() {
        final Iterator iterator;
        final byte i = this.kind;
        final Object owner = this.owner;
        iterator = this.iterator;
        switch (i) {
            case 0: {
                final Map.Entry nextEntry = (Map.Entry) iterator.next();
                this.last = (Collection) nextEntry.getValue();
                return ((z0) owner).a(nextEntry);
            }
            case 1: {
                final Map.Entry nextEntry = (Map.Entry) iterator.next();
                this.last = nextEntry;
                return nextEntry.getKey();
            }
            default: {
                this.checkForComodification();
                return iterator.next();
            }
        }
    }

    @Override
    public final void remove() {
        final byte i = this.kind;
        final Object owner = this.owner;
        final Iterator iterator2 = this.iterator;
        switch (i) {
            case 0: {
                // last is null right after construction and after a remove, so calling remove
                // twice without a next in between fails this check.
                m92.w("no calls to next() since the last call to remove()", (Collection) this.last != null);
                iterator2.remove();
                final o82 f = ((z0) owner).f;
                // The size is read before clear, because clearing first would subtract 0 from p;
                // for example, a collection of 3 lowers p by 3.
                final int size = ((Collection) this.last).size();
                f.p -= size;
                ((Collection) this.last).clear();
                this.last = null;
                return;
            }
            case 1: {
                m92.w("no calls to next() since the last call to remove()", (Map.Entry) this.last != null);
                // The value collection is taken from the entry before the iterator removes it; its
                // size is then subtracted from p and the collection is cleared.
                final Collection values = (Collection) ((Map.Entry) this.last).getValue();
                iterator2.remove();
                final o82 b = ((a1) owner).b;
                final int size = values.size();
                b.p -= size;
                values.clear();
                this.last = null;
                return;
            }
            default: {
                iterator2.remove();
                final h1 collection = (h1) owner;
                // Only one element is removed, so h.p drops by exactly one before c() is called on
                // the owner.
                collection.h.p--;
                collection.c();
                return;
            }
        }
    }
}
