/*
 * The player overlay's key handler (a key event to whether it was used): every key shows the
 * controls again, and none is consumed here so the focused control still gets it.
 */
package unnamed;

public final class OverlayKeyHandler implements Transform2 {
    public final SeekController controller;
    public final boolean promptShown;
    public final Object state;

    public OverlayKeyHandler(SeekController controller, boolean promptShown, Object state) {
        this.controller = controller;
        this.promptShown = promptShown;
        this.state = state;
    }

    @Override
    public Object invoke(Object keyEvent) {
        return Boolean.FALSE;
    }
}
