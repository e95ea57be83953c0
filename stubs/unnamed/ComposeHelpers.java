/*
 * Stand-in for Compose helpers the shrinker folded under this name: DrawScope.drawOutline (the
 * stand-in draws nothing) and a callback modifier (the handler stays on the chain, as
 * ComposeSizing's callback modifiers keep theirs).
 */
package unnamed;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /**
     * drawOutline(outline, brush, alpha, style) on a draw scope; mask is the runtime's default-argument
     * mask. Nothing is drawn here.
     */
    public static void drawOutline(Object scope, Object outline, Object brush, float alpha, Object style, int mask) {
    }

    /** A modifier that carries handler (a one-argument callback) for the control it decorates. */
    public static Modifier applyHandler(Modifier modifier, Object handler) {
        return modifier.then(new UiElement("handler", handler));
    }
}
