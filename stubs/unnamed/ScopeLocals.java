/*
 * Stand-in for the Compose runtime's CompositionLocalMap, the locals a layout node is given
 * (LayoutNodeSetter kind 18); the persistent map of the composer (v20, PersistentMap) is one.
 */
package unnamed;

public interface ScopeLocals extends CompositionLocalMap {
}
