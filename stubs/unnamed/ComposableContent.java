/*
 * Composable content as a (composer, changed flags) function, the shape the slot writers and
 * screens call it in.
 */
package unnamed;

public interface ComposableContent extends ComposeFunction {
    // The form with a value and a state reference before the composer (a screen's default content
    // gets the playback event and its local state); content that takes only the composer ignores them.
    default Object invoke(Object value, Object stateRef, Object composer, int changed) {
        return invoke(composer, changed);
    }
}
