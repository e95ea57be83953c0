/* The playlist the music library plays from now (the library screen picks its bottom-bar tab from it). */
package unnamed;

public final class NowPlaying {
    public final PlaylistRef playlist;

    public NowPlaying(PlaylistRef playlist) {
        this.playlist = playlist;
    }

    /** A playlist by id and title. */
    public static final class PlaylistRef {
        public final String id;
        public final String title;

        public PlaylistRef(String id, String title) {
            this.id = id;
            this.title = title;
        }
    }
}
