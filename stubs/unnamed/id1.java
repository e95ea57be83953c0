/*
 * Stand-in for the Compose runtime's MutableIntObjectMap (short name id1): b(key) reads a value.
 */
package unnamed;

import java.util.HashMap;

public final class id1 {
    private final HashMap<Integer, Object> values = new HashMap<>();

    public Object b(int key) {
        return values.get(key);
    }

    public void put(int key, Object value) {
        values.put(key, value);
    }
}
