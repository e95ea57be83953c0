/*
 * The Compose runtime's SaveableStateRegistry (SaveableRegistry) under its shrunk name and member
 * names: f(key) = consumeRestored, e() = performSave (snapshotValues).
 */
package unnamed;

import java.util.Map;

public interface vc3 extends SaveableRegistry {
    default Object f(String key) {
        return consumeRestored(key);
    }

    default Map e() {
        return snapshotValues();
    }
}
