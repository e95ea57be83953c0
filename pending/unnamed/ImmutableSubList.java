/*
 * Window onto a parent ImmutableArrayList that shares the parent's backing array: offset and size
 * mark the range, and every index or bound is shifted by offset before it reaches the parent.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public final class ImmutableSubList extends ImmutableArrayList {
    public final transient int offset;
    public final transient int size;
    public final ImmutableArrayList parentList;

    public ImmutableSubList(ImmutableArrayList immutableList, int i, int i2) {
        this.parentList = immutableList;
        this.offset = i;
        this.size = i2;
    }

    @Override
    public final Object[] backingArray() {
        return this.parentList.backingArray();
    }

    @Override
    public final int backingEnd() {
        // End is start plus size; for example, a parent starting at 2 with offset 3 and size 4
        // gives backing positions 5 to 9.
        return this.parentList.backingStart() + this.offset + this.size;
    }

    @Override
    public final int backingStart() {
        return this.parentList.backingStart() + this.offset;
    }

    @Override
    public final boolean isPartial() {
        return true;
    }

    @Override
    public final Object get(int i) {
        // The index is checked against this view's size, not the parent's, so a position past the
        // window fails even if the parent holds it.
        IndexChecks.checkIndex(i, this.size);
        return this.parentList.get(i + this.offset);
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final ImmutableArrayList subList(int i, int i2) {
        // The result is built from the parent, not from this view: with offset 3, subList(1, 4)
        // asks the parent for 4 to 7.
        IndexChecks.checkRange(i, i2, this.size);
        int i3 = this.offset;
        return this.parentList.subList(i + i3, i2 + i3);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
