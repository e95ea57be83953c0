/*
 * Stand-in for the app's selector label composable (SelectorItemRenderer calls Label with the
 * text, whether it is the selected entry, its distance from the anchor and the animation
 * duration): its body is not in the first commit, so it draws nothing.
 */
package unnamed;

public final class UiHelpers2 {
    private UiHelpers2() {
    }

    public static void Label(String text, boolean selected, int distance, long durationMillis, Composer composer, int changed) {
    }
}
