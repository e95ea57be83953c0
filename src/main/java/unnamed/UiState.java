/*
 * A screen's UI state under the one name several screens read it by: the search list's status
 * flags (isHint, isLoading, isRetry, query, error) and the library browser's tabs, browser path
 * and route (navigate goes to a route and tells the callback).
 */
package unnamed;

public class UiState {
    public boolean isHint;
    public boolean isLoading;
    public boolean isRetry;
    public String query;
    public Object error;

    public final Tabs tabs = new Tabs();
    public final Browser browser = new Browser();
    public final ObservableState route = new ObservableState(null);

    /** Shows route and hands it to callback when there is one. */
    public void navigate(Object route, Callback callback) {
        this.route.setValue(route);
        if (callback != null) {
            callback.accept(route);
        }
    }

    /** The selected library tab. */
    public static final class Tabs {
        public final ObservableState selected = new ObservableState(LibraryTab.Album);

        public void select(LibraryTab tab) {
            selected.setValue(tab);
        }
    }

    /** The browser's open path (an album or artist), null at the top. */
    public static final class Browser {
        public final ObservableState path = new ObservableState(null);

        public void reset() {
            path.setValue(null);
        }
    }
}
