/*
 * Focus and menu handles of a music list row: the focus requester of the row (target) and of its
 * menu (onMenuDismiss, focused again when the menu closes), the row's clip shape and whether its
 * selection is active (cleared by SuspendTask2 mode 15).
 */
package unnamed;

public final class TrackSelection {
    public final ComposeColorDefault target;
    public final ComposeColorDefault onMenuDismiss;
    public final Object shape;
    public final ObservableState active = new ObservableState(Boolean.FALSE);

    public TrackSelection(ComposeColorDefault target, ComposeColorDefault onMenuDismiss, Object shape) {
        this.target = target;
        this.onMenuDismiss = onMenuDismiss;
        this.shape = shape;
    }
}
