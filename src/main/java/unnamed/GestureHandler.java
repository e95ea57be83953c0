/*
 * The music library header's pointer handler: a back gesture goes back in the navigator while
 * something is open above the library's root (modal), else closes the screen.
 */
package unnamed;

public final class GestureHandler {
    public final Navigator navigator;
    public final String routeKey;
    public final TrackerSet tracker;
    public final boolean modal;
    public final Action closeAction;
    public final byte kind;

    public GestureHandler(Navigator navigator, String routeKey, TrackerSet tracker, boolean modal, Action closeAction, byte kind) {
        this.navigator = navigator;
        this.routeKey = routeKey;
        this.tracker = tracker;
        this.modal = modal;
        this.closeAction = closeAction;
        this.kind = kind;
    }

    public void onBack() {
        if (modal) {
            navigator.goBack();
        } else if (closeAction != null) {
            closeAction.invoke();
        }
    }
}
