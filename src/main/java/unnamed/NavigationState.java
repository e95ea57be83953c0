/*
 * Where the detail screen goes back to: the host's action that closes the detail (the browse
 * screen shows its page again). SavedValuesEffect kind 1, the detail's dismiss, runs it.
 */
package unnamed;

public final class NavigationState {
    public final Action close;

    public NavigationState(Action close) {
        this.close = close;
    }
}
