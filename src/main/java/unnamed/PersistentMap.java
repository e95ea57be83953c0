/*
 * Map from i43 keys to tj4 values over an s34 root, where withEntry returns a new instance instead
 * of changing this one. withEntry passes the key's hash, 0, the key and the value to a.u. A null
 * result returns this. Otherwise result.b becomes the new root, and the size grows by one when
 * result.a is true. Lookups return false, null or the default for keys or values of other types.
 */
package unnamed;

import java.util.Map;

public final class PersistentMap extends tt2 implements v20 {

    public static final PersistentMap EMPTY = new PersistentMap(s34.e, 0);

    public PersistentMap(s34 root, int size) {
        super(root, size);
    }

    public PersistentMap withEntry(i43 key, tj4 value) {
        int h = key.hashCode();
        za0 result = a.u(h, 0, key, value);

        if (result == null) {
            return this;
        }
        int newSize = this.b + (result.a ? 1 : 0);

        return new PersistentMap((s34) result.b, newSize);
    }

    @Override public boolean containsKey(final Object key) { if (!(key instanceof i43)) return false; return super.containsKey((i43) key); }
    @Override public boolean containsValue(final Object value) { if (!(value instanceof tj4)) return false; return super.containsValue((tj4) value); }
    @Override public Object get(Object key) { if (!(key instanceof i43)) return null; return (tj4) super.get((i43) key); }
    @Override public Object getOrDefault(final Object key, final Object defaultValue) { if (!(key instanceof i43)) return defaultValue; return (tj4) super.getOrDefault((i43) key, (tj4) defaultValue); }

}
