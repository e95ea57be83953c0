/*
 * Focus routing of the playlist's shuffle button (kind 1): moving on from it goes to the rename
 * button while the playlist's actions are shown, and down to the list otherwise. Invoked, it
 * answers that target.
 */
package unnamed;

public final class lh0 implements Action {
    public final ComposeColorDefault renameFocus;
    public final dp3 downTarget;
    public final boolean showActions;
    public final byte kind;

    public lh0(ComposeColorDefault renameFocus, dp3 downTarget, boolean showActions, byte kind) {
        this.renameFocus = renameFocus;
        this.downTarget = downTarget;
        this.showActions = showActions;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return showActions ? renameFocus : downTarget;
    }
}
