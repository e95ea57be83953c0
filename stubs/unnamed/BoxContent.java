/*
 * Stand-in for Compose's BoxScope instance: align(modifier, alignment) places a child at an
 * alignment inside the box (kept on the modifier chain; nothing is laid out here).
 */
package unnamed;

public final class BoxContent {
    public static final BoxContent INSTANCE = new BoxContent();

    private BoxContent() {
    }

    public Modifier align(Modifier modifier, Object alignment) {
        return modifier.then(new UiElement("align", alignment));
    }
}
