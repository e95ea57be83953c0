/*
 * One continue-watching entry of the home and live rows: the title to resume and where it stands.
 * ActionDispatcher resumes it (source server, view item, metadata ids for a movie or an episode's
 * show and season); MediaUiHelper draws it as a card (title, subtitle or description); the rows
 * key it by content key, season, episode and sequence, and mark an episode "새 회차" when an entry
 * of the same show and season is already listed. It is the card it was made from too (CreditEntry:
 * title, subtitle, episode number, library view), as the continue-watching panel draws it.
 */
package unnamed;

public final class ContinueWatchingAction extends CreditEntry {
    /** The server key the entry came from (the launch request's source). */
    public final String id;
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
    /** The episode's running number within the show; matches entries that have no episode number. */
    public final long sequence;
    /** The row's caption for the entry (remaining time or progress), null when none. */
    public final String label;

    private ContinueWatchingAction(CreditEntry card) {
        super(card.title, card.subtitle, card.mediaType, card.poster, card.art, card.libraryViewId, card.viewItemId,
                card.showId, card.episodeId, card.seasonId, card.episodeNumber, card.progress, card.remaining, card.summary,
                card.source, card.historyId, card.lastPlayedAt);
        boolean episode = card.mediaType == MediaType.Episode;
        this.id = card.source;
        this.description = card.summary == null ? "" : card.summary;
        this.type = card.mediaType;
        this.startedAt = card.viewItemId;
        this.baseMs = card.showId;
        this.positionMs = episode ? card.episodeId : 0L;
        this.cachedBytes = card.seasonId;
        this.contentKey = String.valueOf(card.showId);
        this.seasonNumber = 0L;
        this.sequence = 0L;
        this.label = card.remaining == null || card.remaining.isEmpty() ? null : card.remaining;
    }

    /**
     * The entry of a home continue-watching card (HomeViewModel's "continue" row): the card itself
     * (the panel draws it), with its source server, view item and library, the episode's id with
     * its show and season, or the movie's id; the show (or movie) id keys entries of one title. The card carries no season number or running number (0)
     * and its remaining time is the caption.
     */
    public static ContinueWatchingAction of(CreditEntry card) {
        return new ContinueWatchingAction(card);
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
