/* The tabs of the music library browser. */
package unnamed;

public enum LibraryTab {
    Album,
    Artist,
    Track,
    Playlist
}
