/*
 * One continue-watching entry of the home and live rows: the title to resume and where it stands.
 * ActionDispatcher resumes it (source server, view item, metadata ids for a movie or an episode's
 * show and season); MediaUiHelper draws it as a card (title, subtitle or description); the rows
 * key it by content key, season, episode and sequence, and mark an episode "새 회차" when an entry
 * of the same show and season is already listed.
 */
package unnamed;

public final class ContinueWatchingAction {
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

    public ContinueWatchingAction(String id, String title, String subtitle, String description, MediaType type,
                                  long startedAt, long baseMs, long positionMs, long cachedBytes, String contentKey,
                                  long seasonNumber, long episodeNumber, long sequence, String label) {
        this(id, title, subtitle, description, type, startedAt, baseMs, positionMs, cachedBytes, contentKey, seasonNumber,
                episodeNumber, sequence, label, 0L);
    }

    public ContinueWatchingAction(String id, String title, String subtitle, String description, MediaType type,
                                  long startedAt, long baseMs, long positionMs, long cachedBytes, String contentKey,
                                  long seasonNumber, long episodeNumber, long sequence, String label, long libraryViewId) {
        this.libraryViewId = libraryViewId;
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.type = type;
        this.startedAt = startedAt;
        this.baseMs = baseMs;
        this.positionMs = positionMs;
        this.cachedBytes = cachedBytes;
        this.contentKey = contentKey;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.sequence = sequence;
        this.label = label;
    }

    /**
     * The entry of a home continue-watching card (HomeViewModel's "continue" row): its source server,
     * view item and library, the episode's id with its show and season, or the movie's id; the show
     * (or movie) id keys entries of one title. The card carries no season number or running number
     * (0) and its remaining time is the caption.
     */
    public static ContinueWatchingAction of(CreditEntry card) {
        boolean episode = card.mediaType == MediaType.Episode;
        return new ContinueWatchingAction(card.source, card.title, card.subtitle, card.summary == null ? "" : card.summary,
                card.mediaType, card.viewItemId, card.showId, episode ? card.episodeId : 0L,
                card.seasonId, String.valueOf(card.showId), 0L, card.episodeNumber, 0L,
                card.remaining == null || card.remaining.isEmpty() ? null : card.remaining, card.libraryViewId);
    }

    @Override
    public String toString() {
        return "ContinueWatchingAction(id=" + id + ", title=" + title + ", type=" + type + ", season=" + seasonNumber
                + ", episode=" + episodeNumber + ")";
    }

    /** The title the entry belongs to (its show, or the movie itself), as the row's focus key names it. */
    public final String getParentId() {
        return contentKey;
    }
}
