/* Bottom-bar tabs of the music library: kind 19 the saved list, kind 20 the favourites panel. */
package unnamed;

import kotlin.Unit;

/**
 * invoke first resets the library to its home through LibraryScreen.resetToHome, then navigates.
 * Kind 20 casts target to LibraryHolder and sets its favoritesOpen to true before going to
 * "favorites". Every other kind ignores target and goes to "saved". Both kinds return Unit.
 */
public final class BoundAction implements Action {
    private final LibraryHost host;
    private final Navigator navigator;
    private final Object target;
    private final byte kind;

    public BoundAction(LibraryHost host, Navigator navigator, Object target, byte kind) {
        this.host = host;
        this.navigator = navigator;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        LibraryScreen.resetToHome(host, navigator);
        if (kind == 20) {
            ((LibraryHolder) target).favoritesOpen.setValue(Boolean.TRUE);
            navigator.navigate("favorites");
        } else {
            navigator.navigate("saved");
        }
        return Unit.INSTANCE;
    }
}
