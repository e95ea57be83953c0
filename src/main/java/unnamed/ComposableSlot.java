/* A composable slot a screen model carries: content its screen composes with (composer, changed). */
package unnamed;

public interface ComposableSlot extends ComposeFunction {
}
