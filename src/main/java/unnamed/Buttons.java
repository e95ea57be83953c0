/*
 * Button composables: dialogButton is a text button of a dialog's button row (the Compose
 * modifier may be null, defaults say which arguments were left out). Under the stand-in composer
 * it records its label.
 */
package unnamed;

public final class Buttons {
    private Buttons() {
    }

    public static void dialogButton(String label, Action onClick, Modifier modifier, Composer composer, int changed, int defaults) {
        ShownText.record(composer, label);
    }

    /** IconButton(onClick, modifier, content): runs its icon content (a (composer, changed) body). */
    @SuppressWarnings("unchecked")
    public static void iconButton(Action onClick, Modifier modifier, Object content, Composer composer, int changed, int defaults) {
        if (content instanceof kotlin.jvm.functions.Function2) {
            ((kotlin.jvm.functions.Function2<Object, Object, Object>) content).invoke(composer, 0);
        }
    }
}
