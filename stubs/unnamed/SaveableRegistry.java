/*
 * Stand-in for the Compose runtime's SaveableStateRegistry: consumeRestored(key) hands out (once)
 * the value restored under key, snapshotValues() collects what its providers save now (the
 * runtime's performSave). The stand-in host provides none; vc3 is the same type under the short
 * names the compiled callers use.
 */
package unnamed;

import java.util.Map;

public interface SaveableRegistry {
    Object consumeRestored(String key);

    Map snapshotValues();
}
