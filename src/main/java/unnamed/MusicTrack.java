/*
 * A music track as the server's track lists describe it: its id and title, the metadata code, disc
 * and track numbers, the media part to play, the duration in seconds and the artist (each may be
 * missing). MusicUiLambda kind 16 reads it from a track's JSON object.
 */
package unnamed;

public final class MusicTrack {
    public final long id;
    public final String title;
    public final String code;
    public final Long discNumber;
    public final Long trackNumber;
    public final Long partId;
    public final Double durationSec;
    public final String artist;
    /**
     * The track's lyrics when its list reply names them (an album page shows whether any track has
     * some); the track-list reader (MusicUiLambda kind 16) reads none, so it stays null.
     */
    public Object lyrics;

    public MusicTrack(long id, String title, String code, Long discNumber, Long trackNumber, Long partId, Double durationSec, String artist) {
        this.id = id;
        this.title = title;
        this.code = code;
        this.discNumber = discNumber;
        this.trackNumber = trackNumber;
        this.partId = partId;
        this.durationSec = durationSec;
        this.artist = artist;
    }

    @Override
    public String toString() {
        return "MusicTrack(id=" + id + ", title=" + title + ", code=" + code + ", discNumber=" + discNumber + ", trackNumber=" + trackNumber + ", partId=" + partId + ", durationSec=" + durationSec + ", artist=" + artist + ")";
    }
}
