/*
 * Entry view over zz, which keeps keys in j() and values in k() at matching indexes, or hands
 * everything to a Map returned by c(). The entry remembers its key and the last index it was found
 * at. Reads and writes check that index first and look the key up again with e() when the map has
 * shifted.
 */
package unnamed;

import java.util.Map;

public final class MapEntryView extends i1 {
    public final zz map;
    public final Object key;
    public int lastKnownIndex;

    public MapEntryView(zz map, int index) {
        super(0);
        this.map = map;
        Object table = zz.t;
        this.key = map.j()[index];
        this.lastKnownIndex = index;
    }

    // Looks the key up again when the cached index no longer points at it.
    public final void updateLastKnownIndex() {
        int n = this.lastKnownIndex;
        Object k = this.key;
        zz map = this.map;
        // A lookup is needed when the index is -1, past size(), or holds a key that y42.m does not
        // match. e() may return -1, which the callers treat as absent.
        if (n == -1 || n >= map.size() || !Equality.z(k, map.j()[this.lastKnownIndex])) {
            Object table = zz.t;
            this.lastKnownIndex = map.e(k);
        }
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        zz map = this.map;
        Map delegate = map.c();
        // When a delegate map exists, every access goes through it and the cached index is unused.
        if (delegate != null) {
            return delegate.get(this.key);
        }
        updateLastKnownIndex();
        int n = this.lastKnownIndex;
        return n == -1 ? null : map.k()[n];
    }

    @Override
    public final Object setValue(Object obj) {
        zz map = this.map;
        Map delegate = map.c();
        Object entryKey = this.key;
        if (delegate != null) {
            return delegate.put(entryKey, obj);
        }
        updateLastKnownIndex();
        int n = this.lastKnownIndex;
        if (n == -1) {
            // When the key is gone, setValue puts it back and returns null as the old value.
            map.put(entryKey, obj);
            return null;
        }
        Object oldValue = map.k()[n];
        map.k()[this.lastKnownIndex] = obj;
        return oldValue;
    }
}
