/* The player control bar's state: how many track-selection changes wait to be applied (ResumableTask kind 23). */
package unnamed;

public final class PlayerControls {
    public final IntState pendingCount;

    public PlayerControls(IntState pendingCount) {
        this.pendingCount = pendingCount;
    }
}
