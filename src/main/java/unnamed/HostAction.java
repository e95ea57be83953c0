/* The bottom bar's playlists tab of the music library: opens the playlists panel. */
package unnamed;

import kotlin.Unit;

/**
 * Resets the library screen to its home, marks the holder's playlists panel open, and then
 * navigates to the "playlists" route, returning Unit as a no-argument Kotlin function does.
 */
public final class HostAction implements Action {
    private final LibraryHost host;
    private final Navigator navigator;
    private final LibraryHolder holder;
    private final MusicViewModel viewModel;
    private final byte kind;

    public HostAction(LibraryHost host, Navigator navigator, LibraryHolder holder, MusicViewModel viewModel, byte kind) {
        this.host = host;
        this.navigator = navigator;
        this.holder = holder;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        LibraryScreen.resetToHome(host, navigator);
        // This is set before navigate, so the flag is already true by the time the playlists route
        // is requested.
        holder.playlistsOpen.setValue(Boolean.TRUE);
        navigator.navigate("playlists");
        return Unit.INSTANCE;
    }
}
