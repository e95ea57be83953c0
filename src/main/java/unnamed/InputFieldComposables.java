/*
 * Text-input composables: a value with options and colors, and the form with a trailing slot.
 * Under the stand-in composer they record the value and draw nothing.
 */
package unnamed;

public final class InputFieldComposables {
    private InputFieldComposables() {
    }

    public static void textInput(String value, boolean enabled, InputOptions options, ComposeFunction colors, TextAppearance text,
            Action edit, Composer composer, int changed) {
        ShownText.record(composer, value);
    }

    public static void textInputWithSlot(String value, boolean enabled, InputOptions options, ComposeFunction colors, Action edit,
            TrailingContent trailing, Composer composer, int changed) {
        ShownText.record(composer, value);
    }
}
