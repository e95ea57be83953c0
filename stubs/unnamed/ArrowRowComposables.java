/*
 * Stand-in for the app's arrow-row composable (ComposeRendererWrapper kind 1 restarts it with its
 * click action and modifier): its body is not in the first commit, so it draws nothing.
 */
package unnamed;

public final class ArrowRowComposables {
    private ArrowRowComposables() {
    }

    public static void arrowRow(Action onClick, Modifier modifier, Composer composer, int changed, int defaults) {
    }
}
