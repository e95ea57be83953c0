/*
 * Stand-in for Compose's size modifiers as the compiled screens name them here: applyWidth is
 * Modifier.width(dp), the width given as a ComposeColorDefault (a Dp box).
 */
package unnamed;

public final class ModifierExtensions {
    private ModifierExtensions() {
    }

    public static Modifier applyWidth(Modifier modifier, ComposeColorDefault width) {
        return modifier.then(new UiElement("width", width));
    }

    /** Modifier.focusRequester(requester) under its shrunk name. */
    public static Modifier I(Modifier modifier, ComposeColorDefault requester) {
        return ComposeColorDefault.focusRequester(modifier, requester);
    }
}
