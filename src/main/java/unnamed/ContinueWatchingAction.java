/*
 * One continue-watching entry of the home and live rows: the title to resume and where it stands.
 * ActionDispatcher resumes it (source server, view item, metadata ids for a movie or an episode's
 * show and season); MediaUiHelper draws it as a card (title, subtitle or description); the rows
 * key it by content key, season, episode and sequence, and mark an episode "새 회차" when an entry
 * of the same show and season is already listed. The first commit names the same entry CreditEntry
 * too (the panel, the detail's 찜): every CreditEntry is one, its fields read off the card.
 */
package unnamed;

public abstract class ContinueWatchingAction {
    /** The server key the entry came from (the launch request's source). */
    public final String id;
    public final String title;
    public final String subtitle;
    public final String description;
    public final MediaType type;
    /** The view item id; 0 or less when the entry cannot be resumed. */
    public final long startedAt;
    /** A movie's metadata id, or an episode's show id. */
    public final long baseMs;
    /** An episode's metadata id. */
    public final long positionMs;
    /** An episode's season id. */
    public final long cachedBytes;
    /** The show (or movie) key that entries of one title share. */
    public final String contentKey;
    public final long seasonNumber;
    public final long episodeNumber;
    /** The episode's running number within the show; matches entries that have no episode number. */
    public final long sequence;
    /** The row's caption for the entry (remaining time or progress), null when none. */
    public final String label;
    /** The library view the entry belongs to on its server (PlaybackRepository2.findConfig looks it up). */
    public final long libraryViewId;

    /**
     * The entry of a card (HomeViewModel's "continue" row): its source server, view item and
     * library, the episode's id with its show and season, or the movie's id; the show (or movie) id
     * keys entries of one title. A card carries no season number or running number (0) and its
     * remaining time is the caption.
     */
    ContinueWatchingAction(String source, String title, String subtitle, String summary, MediaType type, long libraryViewId,
                           long viewItemId, long showId, long episodeId, long seasonId, long episodeNumber, String remaining) {
        this.id = source;
        this.title = title;
        this.subtitle = subtitle;
        this.description = summary == null ? "" : summary;
        this.type = type;
        this.startedAt = viewItemId;
        this.baseMs = showId;
        this.positionMs = type == MediaType.Episode ? episodeId : 0L;
        this.cachedBytes = seasonId;
        this.contentKey = String.valueOf(showId);
        this.seasonNumber = 0L;
        this.episodeNumber = episodeNumber;
        this.sequence = 0L;
        this.label = remaining == null || remaining.isEmpty() ? null : remaining;
        this.libraryViewId = libraryViewId;
    }

    /** The title the entry belongs to (its show, or the movie itself), as the row's focus key names it. */
    public final String getParentId() {
        return contentKey;
    }
}
