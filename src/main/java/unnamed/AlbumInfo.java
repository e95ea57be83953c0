/*
 * A music album: as a library route or saved list shows it (id, title, cover) and as its details
 * page reads it (MultiFunction: summary, release date, genres, artist id and title, and whether
 * the artist is a placeholder such as "various artists").
 */
package unnamed;

import java.util.List;

public final class AlbumInfo {
    public String id;
    public String title;
    public String coverUrl;
    public final String summary;
    public final String releaseDate;
    public final List genres;
    public final Long artistId;
    public final String artistTitle;
    public final boolean placeholderArtist;

    public AlbumInfo(String id, String title, String coverUrl) {
        this(null, null, null, null, null, false);
        this.id = id;
        this.title = title;
        this.coverUrl = coverUrl;
    }

    public AlbumInfo(String summary, String releaseDate, List genres, Long artistId, String artistTitle, boolean placeholderArtist) {
        this.summary = summary;
        this.releaseDate = releaseDate;
        this.genres = genres;
        this.artistId = artistId;
        this.artistTitle = artistTitle;
        this.placeholderArtist = placeholderArtist;
    }
}
