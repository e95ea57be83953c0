/* The bottom bar's search tab of the music library: opens search unless the screen shows it already (routeKey). */
package unnamed;

import kotlin.Unit;

public final class RouteAction implements Action {
    private final LibraryHost host;
    private final Navigator navigator;
    private final String routeKey;
    private final byte kind;

    public RouteAction(LibraryHost host, Navigator navigator, String routeKey, byte kind) {
        this.host = host;
        this.navigator = navigator;
        this.routeKey = routeKey;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (!"search".equals(routeKey)) {
            LibraryScreen.resetToHome(host, navigator);
            kotlinx.coroutines.flow.MutableStateFlow flow = ((LibraryViewModel) host.libraryViewModel).mutableUiState;
            // searching on, top view off; every other field kept (mask as in handleBackNavigation).
            flow.setValue(LibraryUiState.copy((LibraryUiState) flow.getValue(), null, null, true, false, null, null, null, false, null, 507));
            navigator.navigate("search");
        }
        return Unit.INSTANCE;
    }
}
