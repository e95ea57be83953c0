/*
 * Stand-in for the property map inside Compose UI's SemanticsConfiguration: semantics keys to
 * their values.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SemanticsProps {
    public final Map<Object, Object> values = new LinkedHashMap<>();

    public boolean contains(Object key) {
        return values.containsKey(key);
    }

    /** The value set under key, or null. */
    public Object get(Object key) {
        return values.get(key);
    }

    public void set(Object key, Object value) {
        values.put(key, value);
    }
}
