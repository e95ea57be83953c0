/*
 * Stand-in for Compose UI's ModifierLocalProvider: a modifier element that provides a modifier
 * local value (DispatchFunction kind 7 picks such elements out).
 */
package unnamed;

public interface ModifierLocalProvider extends ModifierBase {
    /** The provided value. */
    Object getValue();
}
