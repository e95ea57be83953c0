/*
 * Immutable value object for one music album: an id, a required title, an optional sort title and
 * year, a thumbnail URL, and an optional artist link. Equality and hashing cover all seven fields,
 * so two albums are equal only when every field matches. The six-argument constructor is a
 * shortcut that leaves sort title and year empty and can drop the artist id through a bit flag.
 */
package unnamed;

public final class MusicAlbum {
    public final long albumId;
    public final String title;
    public final String sortTitle;
    public final Integer year;
    public final String thumbUrl;
    public final Long artistId;
    public final String artistTitle;
    /** artistTitle under the name a search hit row reads it by (ListItemConfig). */
    public final String artist;

    /**
     * Always passes null for sortTitle and year. When bit 32 of defaultsMask is set, artistId
     * becomes null; for example, mask 32 or 33 gives null and mask 0 keeps it. Other bits are
     * ignored here, and artistTitle is kept either way.
     */
    public MusicAlbum(long albumId, String title, String thumbUrl, Long artistId, String artistTitle, int defaultsMask) {
        this(albumId, title, null, null, thumbUrl, (defaultsMask & 32) != 0 ? null : artistId, artistTitle);
    }

    public MusicAlbum(long albumId, String title, String sortTitle, Integer year, String thumbUrl, Long artistId, String artistTitle) {
        // Throws NullPointerException when title is null, so every instance has a non-null title;
        // all other reference fields may be null.
        title.getClass();
        this.albumId = albumId;
        this.title = title;
        this.sortTitle = sortTitle;
        this.year = year;
        this.thumbUrl = thumbUrl;
        this.artistId = artistId;
        this.artistTitle = artistTitle;
        this.artist = artistTitle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MusicAlbum)) {
            return false;
        }
        MusicAlbum that = (MusicAlbum) other;
        // The primitive id is compared first, so albums with different ids are rejected before any
        // field-by-field comparison.
        if (this.albumId != that.albumId) {
            return false;
        }
        if (!Equality.z(this.title, that.title)) {
            return false;
        }
        if (!Equality.z(this.sortTitle, that.sortTitle)) {
            return false;
        }
        if (!Equality.z(this.year, that.year)) {
            return false;
        }
        if (!Equality.z(this.thumbUrl, that.thumbUrl)) {
            return false;
        }
        if (!Equality.z(this.artistId, that.artistId)) {
            return false;
        }
        if (!Equality.z(this.artistTitle, that.artistTitle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from albumId's hash times 31 and folds in title through StringFormat.a. Each
        // later field adds its hash, or 0 when null, then multiplies by 31, so the hash covers the
        // same fields that equals compares.
        int hashCode = StringFormat.a(Long.hashCode(this.albumId) * 31, 31, this.title);
        String sortTitle = this.sortTitle;
        int hashCode2 = (hashCode + (sortTitle == null ? 0 : sortTitle.hashCode())) * 31;
        Integer year = this.year;
        int hashCode3 = (hashCode2 + (year == null ? 0 : year.hashCode())) * 31;
        String thumbUrl = this.thumbUrl;
        int hashCode4 = (hashCode3 + (thumbUrl == null ? 0 : thumbUrl.hashCode())) * 31;
        Long artistId = this.artistId;
        int hashCode5 = (hashCode4 + (artistId == null ? 0 : artistId.hashCode())) * 31;
        String artistTitle = this.artistTitle;
        return hashCode5 + (artistTitle != null ? artistTitle.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The label printed for albumId is "id", not the field name.
        return "MusicAlbum(id=" + this.albumId + ", title=" + this.title + ", sortTitle=" + this.sortTitle + ", year=" + this.year + ", thumbUrl=" + this.thumbUrl + ", artistId=" + this.artistId + ", artistTitle=" + this.artistTitle + ")";
    }
}
