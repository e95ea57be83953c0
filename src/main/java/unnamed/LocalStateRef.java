/*
 * A reference to a screen's local state that ComposableBlock hands to the PIN dialog and the
 * default content.
 */
package unnamed;

public class LocalStateRef {
}
