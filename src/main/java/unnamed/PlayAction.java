/*
 * A continue-watching entry that could not be resumed straight into the player (no library found
 * for it, no view item, or no position to resume from): ActionDispatcher kind 1 leaves it in the
 * screen's request state, for the screen to open the entry another way.
 */
package unnamed;

public final class PlayAction {
    public final ContinueWatchingAction action;

    public PlayAction(ContinueWatchingAction action) {
        this.action = action;
    }

    @Override
    public String toString() {
        return "PlayAction(" + action + ")";
    }
}
