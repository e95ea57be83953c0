/*
 * Compose's Modifier.focusable(interactionSource) under the name the player calls.
 */
package unnamed;

public final class Focusables {
    private Focusables() {
    }

    public static Modifier focusable(Modifier modifier, Object interactionSource, int defaults) {
        return ComposeColorDefault.focusable(modifier, interactionSource, defaults);
    }
}
