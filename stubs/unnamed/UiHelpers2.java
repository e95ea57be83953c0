/*
 * Stand-in for the app's selector label composable (SelectorItemRenderer calls Label with the
 * text, whether it is the selected entry, its distance from the anchor and the animation
 * duration): its body is not in the first commit, so it draws nothing. Also Compose UI's
 * traverseDescendants as the drag manager calls it (visitSubtree).
 */
package unnamed;

public final class UiHelpers2 {
    private UiHelpers2() {
    }

    public static void Label(String text, boolean selected, int distance, long durationMillis, Composer composer, int changed) {
    }

    /**
     * Compose UI's traverseDescendants(node, visitor) for the drag manager's root node: no layout
     * hangs below it here, so there is no descendant to visit.
     */
    public static void visitSubtree(DropNode root, Object visitor) {
    }
}
