/*
 * Remembered per MediaHost on the music library screen: the player host and whether the
 * favourites and playlists panels are open. routeKey names what the screen shows: an open panel,
 * the playing playlist, else the library's own route key (LibraryScreen.computeRouteKey).
 */
package unnamed;

public final class LibraryHolder {
    /** No playlist playing (the screen's default for the now-playing slot). */
    public static final NowPlaying PLACEHOLDER = null;

    public final MediaHost mediaHost;
    public final ObservableState favoritesOpen = new ObservableState(Boolean.FALSE);
    public final ObservableState playlistsOpen = new ObservableState(Boolean.FALSE);

    public LibraryHolder(MediaHost mediaHost) {
        this.mediaHost = mediaHost;
    }

    public String routeKey(LibraryUiState state, NowPlaying track) {
        if ((Boolean) favoritesOpen.getValue()) {
            return "favorites";
        }
        if (track != null) {
            return "playlist:" + track.playlist.id;
        }
        if ((Boolean) playlistsOpen.getValue()) {
            return "playlists";
        }
        return LibraryScreen.computeRouteKey(state);
    }
}
