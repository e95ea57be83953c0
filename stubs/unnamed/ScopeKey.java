/*
 * A key of a scope owner's entry map (TaskRunnable kind 7).
 */
package unnamed;

public class ScopeKey {
}
