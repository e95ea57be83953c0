/*
 * Stand-in for the Compose runtime's SaveableStateRegistry: f(key) hands out (once) the value
 * restored under key, e() collects what the registry's providers save now.
 */
package unnamed;

import java.util.Map;

public interface vc3 {
    /** consumeRestored(key): the value restored for key, or null. */
    Object f(String key);

    /** performSave(): the saved values by key. */
    Map e();
}
