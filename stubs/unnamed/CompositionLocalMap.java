/*
 * Stand-in for the Compose runtime's CompositionLocalMap under its own name: ScopeLocals (and so
 * the composer's persistent map v20/PersistentMap) is one.
 */
package unnamed;

public interface CompositionLocalMap {
}
