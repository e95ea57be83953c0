/* A route of the music library screen: its key ("home", "saved", "search", "playlists", ...) and an
 * optional argument (an album or artist id). */
package unnamed;

public final class LibraryRoute {
    public final String key;
    public final String argument;

    public LibraryRoute(String key, String argument) {
        this.key = key;
        this.argument = argument;
    }
}
