/*
 * Composable content as a (composer, changed flags) function, the shape the slot writers and
 * screens call it in.
 */
package unnamed;

public interface ComposableContent extends ComposeFunction {
}
