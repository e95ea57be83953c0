/*
 * Adapts a pi2 hash table to java.util.Set. Reads go through `table` and writes through
 * `mutableTable`, and the constructor sets both to the same object. addAll and removeAll work on
 * the table's arrays directly rather than going through single-element calls. Both report a change
 * by comparing the size field g before and after the loop. Iteration is delegated to vz0 and array
 * conversion to fe1.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ObjectSetWrapper implements dh1, Set, zg1 {
    public final pi2 table;
    public final pi2 mutableTable;

    public ObjectSetWrapper(pi2 objectHashSet) {
        // Both fields alias one table, so writes through mutableTable are immediately visible to
        // contains, size and equals.
        mutableTable = table = objectHashSet;
    }

    @Override
	public final boolean add(Object element) {
        return mutableTable.a((Object)element);
    }

    @Override
	public final boolean addAll(Collection elements) {
        // getClass() serves only to throw NullPointerException when the collection is null.
        elements.getClass();
        Iterable iterable = (Iterable) elements;
        pi2 set = this.mutableTable;
        int previousSize = set.g;
        // Store each element in its slot and append it to the insertion-order links
        for (Object element : iterable) {
            // d(element) supplies the slot for the element, and the element is then written there
            // even if the slot already held an equal one.
            int slot = set.d(element);
            set.b[slot] = element;
            long[] links = set.c;
            int tail = set.d;
            // The new slot becomes the list tail: its low 31 bits hold the previous tail, and its
            // next field (bits 31 to 61) is set to all ones, which is Integer.MAX_VALUE and marks
            // "no next".
            links[slot] = tail & 0x7fffffffL | 0x3fffffff80000000L;
            // A tail of Integer.MAX_VALUE means the list was empty, so there is no earlier entry
            // to relink.
            if (tail != Integer.MAX_VALUE) {
                // The old tail's next field is pointed at the new slot, while its low 31 bits and
                // top two bits are kept.
                links[tail] = (slot & 0x7fffffffL) << 31 | links[tail] & 0xc00000007fffffffL;
            }
            set.d = slot;
            // The head e is set only for the first element linked into an empty list.
            if (set.e == Integer.MAX_VALUE) {
                set.e = slot;
            }
        }
        return previousSize != set.g;
    }

    @Override
	public final void clear() {
        mutableTable.b();
    }

    @Override
	public final boolean contains(Object element) {
        return table.c((Object)element);
    }

    @Override
	public final boolean containsAll(Collection elements) {
        elements.getClass();
        Iterator iterator = elements.iterator();
        do
            if (!iterator.hasNext()) {
                return true;
            }
        while (table.c((Object)iterator.next()));
        return false;
    }

    @Override
	public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null || ObjectSetWrapper.class != other.getClass())
            return false;
        ObjectSetWrapper objectSetWrapper = (ObjectSetWrapper)other;
        return table.equals(objectSetWrapper.table);
    }

    @Override
	public final int hashCode() {
        return table.hashCode();
    }

    @Override
	public final boolean isEmpty() {
        return table.g == 0;
    }

    @Override
	public final Iterator iterator() {
        return new vz0(this);
    }

    @Override
	public final boolean remove(Object element) {
        return mutableTable.g((Object)element);
    }

    @Override
	public final boolean removeAll(Collection elements) {
        elements.getClass();
        Iterable iterable = (Iterable) elements;
        pi2 set = this.mutableTable;
        int previousSize = set.g;
        Iterator iterator = iterable.iterator();
        // Probe each element's group sequence and remove the slot that holds an equal element
        nextElement: while (true) {
            boolean hasNext = iterator.hasNext();
            int probeStep = 0;
            if (!hasNext) {
                break;
            }
            Object element = iterator.next();
            // Null elements hash as 0; the product and the shift-xor below spread the hash bits.
            int scrambled = (element != null ? element.hashCode() : 0) * -862048943;
            int hash = scrambled ^ scrambled << 16;
            // The low 7 bits act as the tag stored in metadata, and the remaining bits pick the
            // starting index.
            int tag = hash & 0x7f;
            int capacityMask = set.f;
            int probeIndex = hash >>> 7 & capacityMask;
            while (true) {
                long[] metadata = set.a;
                int wordIndex = probeIndex >> 3;
                int shift = (probeIndex & 7) << 3;
                long low = metadata[wordIndex] >>> shift;
                // This reads eight metadata bytes starting at probeIndex, which may span two
                // longs. Java masks long shift counts to 6 bits, so when shift is 0 the `64 -
                // shift` shift is a no-op, and the `-(long) shift >> 63` mask zeroes that second
                // word's contribution.
                long group = metadata[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
                long tagBytes = tag * 72340172838076673L ^ group;
                // XOR turns bytes equal to the tag into zero, and the subtract-and-mask trick
                // flags such bytes in bit 7. Every flagged slot is then checked with ge1.z.
                long matches = ~tagBytes & tagBytes - 72340172838076673L & 0x8080808080808080L;
                while (true) {
                    int slot;
                    if (matches != 0L) {
                        // The byte offset of the lowest flag is added to probeIndex. For example,
                        // lowest flag bit 23 gives byte 2, so the slot is probeIndex + 2 masked by
                        // f.
                        slot = (Long.numberOfTrailingZeros(matches) >> 3) + probeIndex & capacityMask;
                        if (!Equality.z(set.b[slot], element)) {
                            matches &= matches - 1L;
                            continue;
                        }
                    } else {
                        // If the group has no byte with bit 7 set and bit 1 clear, probing
                        // continues with a growing step: offsets 8, then 16, then 24, giving
                        // cumulative 8, 24, 48. Otherwise the element is absent and slot is -1.
                        if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                            probeStep += 8;
                            probeIndex = probeIndex + probeStep & capacityMask;
                            break;
                        }
                        slot = -1;
                    }
                    if (slot >= 0) {
                        set.h(slot);
                    }
                    continue nextElement;
                }
            }
        }
        return previousSize != set.g;
    }

    @Override
	public final boolean retainAll(Collection retained) {
        retained.getClass();
        return mutableTable.i(retained);
    }

    @Override
	public final int size() {
        return table.g;
    }

    @Override
	public final Object[] toArray() {
        return fe1.W(this);
    }

    @Override
	public final Object[] toArray(Object[] destination) {
        destination.getClass();
        return fe1.X(this, destination);
    }

    @Override
	public final String toString() {
        return table.toString();
    }
}
