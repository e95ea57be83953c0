/*
 * Stand-in for a composable slot that takes a dismiss callback: the anchor of a dropdown box
 * (ComposableLambda case 0) renders itself below the box content and calls onDismiss to close.
 */
package unnamed;

public interface SlotContent {
    Object render(Action onDismiss, Composer composer, int changed);
}
