/* A composable slot that is handed an action, as a dropdown anchor that closes the box (ComposeBlock case 0). */
package unnamed;

public interface ActionContent {
    Object render(Action action, Composer composer, int changed);
}
