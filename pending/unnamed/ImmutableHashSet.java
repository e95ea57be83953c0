/*
 * Read-only hash set that keeps its elements twice: a dense elements array, used for copying and
 * iteration, and an open-addressed table, used only for membership tests. The hash code is
 * supplied once and never recomputed. All fields come straight from the constructor, so the caller
 * must build the table, mask and size consistently with the elements.
 */
package unnamed;

import java.util.Iterator;

public final class ImmutableHashSet extends za1 {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * The shared empty instance uses one zero-length array as both elements and table, so contains
     * returns false without probing.
     */
    public static final ImmutableHashSet EMPTY = new ImmutableHashSet(0, 0, 0, EMPTY_ARRAY, EMPTY_ARRAY);

    public final transient Object[] elements;
    public final transient int hashCodeValue;
    /**
     * Precondition for contains: index & mask must always fall inside this array, for example
     * length 8 with mask 7, and at least one slot must be null, because probing stops only on a
     * null slot or a match.
     */
    public final transient Object[] table;
    public final transient int mask;
    public final transient int size;

    public ImmutableHashSet(int hashCodeValue, int mask, int size, Object[] elements, Object[] table) {
        this.elements = elements;
        this.hashCodeValue = hashCodeValue;
        this.table = table;
        this.mask = mask;
        this.size = size;
    }

    @Override
    public final int b(int offset, Object[] destination) {
        Object[] elements = this.elements;
        int size = this.size;
        System.arraycopy(elements, 0, destination, offset, size);
        return offset + size;
    }

    @Override
    public final Object[] c() {
        return this.elements;
    }

    @Override
    public final boolean contains(Object object) {
        // A null argument is never a member and returns false without hashing.
        if (object != null) {
            Object[] table = this.table;
            if (table.length != 0) {
                int index = CommonUtils.j0(object);
                // open addressing: probe successive slots until an empty one
                while (true) {
                    int slot = index & this.mask;
                    Object candidate = table[slot];
                    if (candidate == null) {
                        return false;
                    }
                    if (candidate.equals(object)) {
                        return true;
                    }
                    // The next probe is slot + 1, and the mask on the following pass wraps it;
                    // with mask 7, slot 7 moves to index 8, which masks to slot 0.
                    index = slot + 1;
                }
            }
        }
        return false;
    }

    @Override
    public final int d() {
        return this.size;
    }

    @Override
    public final int e() {
        return 0;
    }

    @Override
    public final boolean f() {
        return false;
    }

    @Override
    public final fi4 g_2() {
        // Iterators come from the list view returned by a(), starting at position 0; iterator()
        // delegates here.
        return a().listIterator(0);
    }

    @Override
    public final int hashCode() {
        // Returns the stored value as given, so it stays correct only if the builder computed it
        // from the same elements.
        return this.hashCodeValue;
    }

    @Override
    public final Iterator iterator() {
        return g_2();
    }

    @Override
    public final oa1 k() {
        Object[] elements = this.elements;
        return oa1.h(this.size, elements);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
