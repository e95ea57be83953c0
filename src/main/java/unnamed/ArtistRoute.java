/* A library route to an artist of a source, with a cover to fall back on when the artist has no image. */
package unnamed;

public final class ArtistRoute implements Route {
    public final CueRecord source;
    public final ArtistInfo artist;
    public final CoverRef fallbackCover;

    public ArtistRoute(CueRecord source, ArtistInfo artist, CoverRef fallbackCover) {
        this.source = source;
        this.artist = artist;
        this.fallbackCover = fallbackCover;
    }

    @Override
    public CueRecord currentItem() {
        return source;
    }
}
