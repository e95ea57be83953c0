/*
 * Several sort orders under one comparator, chosen by a kind byte (the compiled code merged
 * them). Kind 14 orders live-TV schedule entries (TimedEntry) by start time, as
 * DisplayBoundsStrategy.excludeOverlaps sorts a channel's merged schedule; kind 9 episode markers
 * by start; kind 19 an album's tracks by disc (MusicParser.tracks, then by number through
 * ItemSortFunction); kind 18 an artist's albums (date key and album pairs) newest first, so
 * albums with no date (key "") come last; kind 20 a person's TMDB credits (cast, then crew) by
 * release_date, newest first, undated last, as their lines begin with that date.
 */
package unnamed;

import java.util.Comparator;

public final class CreditComparator implements Comparator<Object> {
    public final byte kind;

    public CreditComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 14:
                return ((TimedEntry) a).startsAt.compareTo(((TimedEntry) b).startsAt);
            case 9:
                // Episode skip markers, by where they start.
                return Double.compare(((Marker) a).start, ((Marker) b).start);
            case 19:
                return Long.compare(disc((MusicTrack) a), disc((MusicTrack) b));
            case 18:
                return ((String) ((kotlin.Pair) b).getFirst()).compareTo((String) ((kotlin.Pair) a).getFirst());
            case 20:
                return released(b).compareTo(released(a));
            default:
                return 0;
        }
    }

    /** A TMDB credit's release date, "" when it has none. */
    private static String released(Object credit) {
        String date = JsonUtils.getString((kotlinx.serialization.json.JsonObject) credit, "release_date");
        return date == null ? "" : date;
    }

    /** A track's disc as the album page groups it (ArtistAlbumsLoader): none, or below 1, is disc 1. */
    private static long disc(MusicTrack track) {
        return track.discNumber != null && track.discNumber >= 1L ? track.discNumber : 1L;
    }
}
