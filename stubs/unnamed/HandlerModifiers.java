/*
 * Stand-in for Compose UI's Modifier.onKeyEvent(handler) as the seek bar calls it: an element on
 * the chain holding the (key event) -> Boolean handler.
 */
package unnamed;

public final class HandlerModifiers {
    private HandlerModifiers() {
    }

    public static Modifier withHandler(Modifier modifier, Transform2 handler) {
        return modifier.then(new UiElement("onKeyEvent", handler));
    }
}
