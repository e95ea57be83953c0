/*
 * Stand-in for the persistent hash map's trie node (kotlinx.collections.immutable copy): here one
 * immutable node holding a plain copy of all entries; u adds or replaces one entry.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class s34 {
    public static final s34 e = new s34(Collections.emptyMap());

    final Map<Object, Object> entries;

    private s34(Map<Object, Object> entries) {
        this.entries = entries;
    }

    /** put(key, value): null when nothing changes, else the new node and whether the size grew. */
    public za0 u(int hash, int shift, Object key, Object value) {
        if (entries.containsKey(key) && entries.get(key) == value) {
            return null;
        }
        LinkedHashMap<Object, Object> copy = new LinkedHashMap<>(entries);
        boolean grew = !copy.containsKey(key);
        copy.put(key, value);
        return new za0(new s34(Collections.unmodifiableMap(copy)), grew);
    }
}
