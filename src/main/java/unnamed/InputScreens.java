/*
 * The text-input screen: a field showing value that hands changes to onChange and calls onDone.
 * Under the stand-in composer it records the value and the change handler (ShownClicks, where text
 * is typed in); nothing is drawn.
 */
package unnamed;

public final class InputScreens {
    private InputScreens() {
    }

    public static void renderInput(String value, Transform2 onChange, Modifier modifier, Action onDone, Composer composer, int changed) {
        ShownText.record(composer, value);
        ShownClicks.recordInput(composer, onChange);
    }
}
