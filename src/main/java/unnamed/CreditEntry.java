/*
 * One title card of the video screens (home rows, search results, a person's works, the detail's
 * series): its texts, images, library and item ids, progress, source server and when it was last
 * played. Built by MediaMapper (continue-watching and item JSON) and TmdbMetadataParser (credits).
 * Each card is the continue-watching entry (ContinueWatchingAction) it stands for.
 */
package unnamed;

import java.util.Objects;

public final class CreditEntry extends ContinueWatchingAction {
    public final MediaType mediaType;
    public final String poster;
    public final String art;
    public final long viewItemId;
    /** The item id as a boxed value, as the visible-item collectors read it (ActionRunnable kind 14). */
    public final Long value;
    // The show's (or movie's) own metadata id; an episode's parent show.
    public final long showId;
    public final long episodeId;
    public final long seasonId;
    // 0..1 share watched.
    public final double progress;
    // "N화 · M분 남음" or empty.
    public final String remaining;
    public final String summary;
    // The server key the card came from ("main", "peer:…", "spoiler:…"), null when unknown.
    public final String source;
    // The continue-watching history entry id (hide uses it), 0 when unknown.
    public final int historyId;
    // Epoch millis of last_played_at, 0 when unknown.
    public final long lastPlayedAt;

    public CreditEntry(String title, String subtitle, MediaType mediaType, String poster, String art, long libraryViewId,
                       long viewItemId, long showId, long episodeId, long seasonId, long episodeNumber, double progress,
                       String remaining, String summary, String source, int historyId, long lastPlayedAt) {
        super(source, title, subtitle, summary, mediaType, libraryViewId, viewItemId, showId, episodeId, seasonId, episodeNumber,
                remaining);
        this.mediaType = mediaType;
        this.poster = poster;
        this.art = art;
        this.viewItemId = viewItemId;
        this.value = viewItemId;
        this.showId = showId;
        this.episodeId = episodeId;
        this.seasonId = seasonId;
        this.progress = progress;
        this.remaining = remaining;
        this.summary = summary;
        this.source = source;
        this.historyId = historyId;
        this.lastPlayedAt = lastPlayedAt;
    }

    /** The callers' default form: a set bit 14, 15 or 16 of mask leaves source, historyId or lastPlayedAt at its default. */
    public CreditEntry(String title, String subtitle, MediaType mediaType, String poster, String art, long libraryViewId,
                       long viewItemId, long showId, long episodeId, long seasonId, long episodeNumber, double progress,
                       String remaining, String summary, String source, int historyId, int mask) {
        this(title, subtitle, mediaType, poster, art, libraryViewId, viewItemId, showId, episodeId, seasonId, episodeNumber,
                progress, remaining, summary, (mask & 0x4000) != 0 ? null : source, (mask & 0x8000) != 0 ? 0 : historyId, 0L);
    }

    /**
     * The callers' copy: a set bit i of mask keeps field i (in declaration order); a clear bit takes the argument for
     * title (0), subtitle (1), libraryViewId (5), viewItemId (6), source (14), historyId (15) or lastPlayedAt (16).
     */
    public static CreditEntry copy(CreditEntry e, String title, String subtitle, long libraryViewId, long viewItemId,
                                   String source, int historyId, long lastPlayedAt, int mask) {
        return new CreditEntry(
                (mask & 1) != 0 ? e.title : title,
                (mask & 2) != 0 ? e.subtitle : subtitle,
                e.mediaType, e.poster, e.art,
                (mask & 0x20) != 0 ? e.libraryViewId : libraryViewId,
                (mask & 0x40) != 0 ? e.viewItemId : viewItemId,
                e.showId, e.episodeId, e.seasonId, e.episodeNumber, e.progress, e.remaining, e.summary,
                (mask & 0x4000) != 0 ? e.source : source,
                (mask & 0x8000) != 0 ? e.historyId : historyId,
                (mask & 0x10000) != 0 ? e.lastPlayedAt : lastPlayedAt);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CreditEntry)) return false;
        CreditEntry c = (CreditEntry) o;
        return libraryViewId == c.libraryViewId && viewItemId == c.viewItemId && showId == c.showId && episodeId == c.episodeId
                && seasonId == c.seasonId && episodeNumber == c.episodeNumber && Double.compare(progress, c.progress) == 0
                && historyId == c.historyId && lastPlayedAt == c.lastPlayedAt && mediaType == c.mediaType && Objects.equals(title, c.title)
                && Objects.equals(subtitle, c.subtitle) && Objects.equals(poster, c.poster) && Objects.equals(art, c.art)
                && Objects.equals(remaining, c.remaining) && Objects.equals(summary, c.summary) && Objects.equals(source, c.source);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, subtitle, mediaType, poster, art, libraryViewId, viewItemId, showId, episodeId, seasonId,
                episodeNumber, progress, remaining, summary, source, historyId, lastPlayedAt);
    }

    @Override
    public String toString() {
        return "CreditEntry(title=" + title + ", mediaType=" + mediaType + ", libraryViewId=" + libraryViewId + ", viewItemId="
                + viewItemId + ", showId=" + showId + ", episodeId=" + episodeId + ", source=" + source + ")";
    }
}
