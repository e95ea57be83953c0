/*
 * An album of a recently-added page with the time the server added it (null when the server gave
 * none or an unreadable one); MusicUiLambda kind 17 builds it.
 */
package unnamed;

import java.time.Instant;

public final class AddedAlbum {
    public final MusicAlbum album;
    public final Instant addedAt;
    /** The music library the album was listed from (the music home sets it; its card opens the album there). */
    public CueRecord view;

    public AddedAlbum(MusicAlbum album, Instant addedAt) {
        this.album = album;
        this.addedAt = addedAt;
    }
}
