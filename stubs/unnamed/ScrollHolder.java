/*
 * Stand-in for Compose's LegacyTextFieldState: the text field's current layout (null before the
 * first layout) and the delegate holding its text.
 */
package unnamed;

public class ScrollHolder {
    public final Delegate delegate = new Delegate();
    public LayoutHolder layout;

    public LayoutHolder layoutResult() {
        return layout;
    }

    /** The text delegate; text is the styled text being edited. */
    public static final class Delegate {
        public Object text;
    }
}
