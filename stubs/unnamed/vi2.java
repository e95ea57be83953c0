/*
 * androidx.collection's MutableScatterSet under its shrunk name, handing on to the real set. The
 * callers walk the set's own tables, so a (metadata) and b (elements) show the real set's arrays;
 * they are read again after each change, since the set replaces them as it grows or clears.
 * Members: a(element) = add, l(element) = remove, b() = clear.
 */
package unnamed;

import androidx.collection.MutableScatterSet;

public final class vi2 {
    private final MutableScatterSet<Object> set = new MutableScatterSet<>(6);
    public long[] a;
    public Object[] b;

    public vi2() {
        sync();
    }

    // Shows the real set's current tables under the shrunk field names.
    private void sync() {
        a = set.metadata;
        b = set.elements;
    }

    public boolean a(Object element) {
        boolean added = set.add(element);
        sync();
        return added;
    }

    public boolean l(Object element) {
        boolean removed = set.remove(element);
        sync();
        return removed;
    }

    public void b() {
        set.clear();
        sync();
    }
}
