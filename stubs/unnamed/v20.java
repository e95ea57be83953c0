/*
 * Stand-in for the Compose runtime's PersistentCompositionLocalMap contract (a read-only map from
 * composition locals to their value holders).
 */
package unnamed;

public interface v20 extends java.util.Map<Object, Object>, ScopeLocals {
}
