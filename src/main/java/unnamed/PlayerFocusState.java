/*
 * Focus state of a player screen part, as ReleaseAction reads and sets it: listener is the
 * callback run when focus should move back (kind 0 of ReleaseAction points it at its source), and
 * fallback the requester asked for focus when the source cannot take it.
 */
package unnamed;

public final class PlayerFocusState {
    public Action listener;
    public final ComposeColorDefault fallback;

    public PlayerFocusState(ComposeColorDefault fallback) {
        this.fallback = fallback;
    }
}
