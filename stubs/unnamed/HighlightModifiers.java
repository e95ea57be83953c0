/*
 * The focus highlight of a control (the same as SettingsComposables.highlight): kept on the
 * modifier under its tag; the stand-in UI draws no highlight.
 */
package unnamed;

public final class HighlightModifiers {
    private HighlightModifiers() {
    }

    public static Modifier highlight(int changed, Composer composer, Modifier modifier, String tag) {
        return modifier.then(new UiElement("highlight", tag));
    }
}
