/*
 * An album of a recently-added page with the time the server added it (null when the server gave
 * none or an unreadable one); MusicUiLambda kind 17 builds it.
 */
package unnamed;

import java.time.Instant;

public final class AddedAlbum {
    public final MusicAlbum album;
    public final Instant addedAt;

    public AddedAlbum(MusicAlbum album, Instant addedAt) {
        this.album = album;
        this.addedAt = addedAt;
    }
}
