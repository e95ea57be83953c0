/*
 * Stand-in for Compose foundation's Modifier.background(brush) as the compiled screens call it
 * here: hands on to BackgroundModifiers.backgroundBrush.
 */
package unnamed;

public final class ComposeBrushHelper {
    private ComposeBrushHelper() {
    }

    public static Modifier backgroundBrush(Modifier modifier, Object brush) {
        return BackgroundModifiers.backgroundBrush(modifier, brush);
    }

    /** Modifier.background(brush) with a gradient brush. */
    public static Modifier background(Modifier modifier, GradientBrush brush) {
        return BackgroundModifiers.backgroundBrush(modifier, brush);
    }

    /** Modifier.focusRequester(requester) as the music library screen's header names it. */
    public static Modifier padding(Modifier modifier, ComposeColorDefault requester) {
        return ComposeColorDefault.focusRequester(modifier, requester);
    }
}
