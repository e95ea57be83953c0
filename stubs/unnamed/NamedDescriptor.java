/*
 * Stand-in for kotlinx.serialization's internal CachedNames: a serial descriptor that keeps the set
 * of its element names ready. Kotlin code outside the library cannot see CachedNames, so no real
 * descriptor implements this and callers walk the elements by index instead (same names).
 */
package unnamed;

import java.util.Set;

public interface NamedDescriptor {
    Set<String> elementNames();
}
