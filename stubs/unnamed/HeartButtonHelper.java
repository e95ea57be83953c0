/*
 * Stand-in for the music search's small composables (a titled section, the heart favourite
 * button): the section runs its content, the button draws nothing.
 */
package unnamed;

public final class HeartButtonHelper {
    private HeartButtonHelper() {
    }

    /** A section titled title (null for none) around content, a composable of (Composer, int). */
    public static void section(String title, Object content, Composer composer, int changed) {
        ((kotlin.jvm.functions.Function2) content).invoke(composer, Integer.valueOf(0));
    }

    /** The heart button: filled when saved, disabled while busy, onToggle on click. */
    public static void heartButton(boolean saved, boolean busy, Action onToggle, Composer composer, int changed) {
    }
}
