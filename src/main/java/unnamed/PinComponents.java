/*
 * The PIN-field composable: shows the typed digits masked, hands each change to onChange and calls
 * onConfirm on the enter key. Under the stand-in composer it records the masked value.
 */
package unnamed;

public final class PinComponents {
    private PinComponents() {
    }

    public static void pinField(String value, Transform2 onChange, Action onConfirm, Composer composer, int changed) {
        StringBuilder masked = new StringBuilder();
        for (int i = 0; value != null && i < value.length(); i++) {
            masked.append('\u2022');
        }
        ShownText.record(composer, masked);
    }
}
