/*
 * androidx.collection's MutableScatterMap under its shrunk name, handing on to the real map. The
 * callers walk the map's own tables, so a (metadata), b (keys) and c (values) show the real map's
 * arrays; they are read again after each change, since the map replaces them as it grows or clears.
 * Members: i() = isEmpty, j() = isNotEmpty, a() = clear, g(key) = get, k(key) = remove.
 */
package unnamed;

import androidx.collection.MutableScatterMap;

public final class ui2 {
    private final MutableScatterMap<Object, Object> map = new MutableScatterMap<>(6);
    public long[] a;
    public Object[] b;
    public Object[] c;

    public ui2() {
        sync();
    }

    // Shows the real map's current tables under the shrunk field names.
    private void sync() {
        a = map.metadata;
        b = map.keys;
        c = map.values;
    }

    public boolean i() {
        return map.isEmpty();
    }

    public boolean j() {
        return map.isNotEmpty();
    }

    public void a() {
        map.clear();
        sync();
    }

    public Object g(Object key) {
        return map.get(key);
    }

    public Object k(Object key) {
        Object removed = map.remove(key);
        sync();
        return removed;
    }
}
