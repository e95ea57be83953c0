/*
 * Stand-in for the persistent hash map (kotlinx.collections.immutable copy) a read-only Map over
 * its root node a, with b entries.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public class tt2 extends AbstractMap<Object, Object> {
    public final s34 a;
    public final int b;

    public tt2(s34 root, int size) {
        this.a = root;
        this.b = size;
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return a.entries.entrySet();
    }

    @Override
    public int size() {
        return b;
    }

    @Override
    public boolean containsKey(Object key) {
        return a.entries.containsKey(key);
    }

    @Override
    public Object get(Object key) {
        return a.entries.get(key);
    }
}
