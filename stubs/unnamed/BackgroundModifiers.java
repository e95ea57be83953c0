/*
 * Stand-ins for Compose foundation's Modifier.background (a colour, packed as a long, or a brush,
 * behind a shape); each adds a UiElement "background" with its values. Nothing is drawn.
 */
package unnamed;

public final class BackgroundModifiers {
    private BackgroundModifiers() {
    }

    public static Modifier background(Modifier modifier, long color, Object shape) {
        return modifier.then(new UiElement("background", color, shape));
    }

    public static Modifier backgroundBrush(Modifier modifier, Object brush) {
        return modifier.then(new UiElement("background", brush));
    }
}
