/*
 * Stand-in for Compose's MutableScatterMap as TaskRunnable kind 7 uses it: get(key) (null when
 * absent) and set(key, value).
 */
package unnamed;

import java.util.HashMap;

public final class HashObjectMap {
    private final HashMap<Object, Object> map = new HashMap<>();

    public Object get(Object key) {
        return map.get(key);
    }

    public void set(Object key, Object value) {
        map.put(key, value);
    }
}
