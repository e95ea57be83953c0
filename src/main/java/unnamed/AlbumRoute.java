/* A library route to an album of a source (a library record). */
package unnamed;

public final class AlbumRoute implements Route {
    public final CueRecord source;
    public final AlbumInfo album;

    public AlbumRoute(CueRecord source, AlbumInfo album) {
        this.source = source;
        this.album = album;
    }

    @Override
    public CueRecord currentItem() {
        return source;
    }
}
