/*
 * The text-field composable: a value with its label modifier, placeholder and edit action. Under
 * the stand-in composer it records the value and draws nothing.
 */
package unnamed;

public final class TextFieldComposables {
    private TextFieldComposables() {
    }

    public static void textField(String value, boolean enabled, AccentColors accent, Modifier label, TriFunction placeholder,
            Action edit, Composer composer, int changed) {
        ShownText.record(composer, value);
    }
}
