/*
 * A parsed playback decision: the playback context token, the path of the decision's ticket
 * endpoint (GET for direct play's stream info; null when the decision has none), the stream source
 * to open, the subtitle the server selected (or null) and, for an audio transcode, the transcode
 * request (ticket endpoint, audio stream index, duration), else null.
 */
package unnamed;

public final class PlaybackPlan {
    public final String contextToken;
    public final String mediaInfoPath;
    public final PlaybackSource source;
    public final SubtitleTrack selectedSubtitle;
    public final MediaPlayerHolder audioTranscode;

    public PlaybackPlan(String contextToken, String mediaInfoPath, PlaybackSource source, SubtitleTrack selectedSubtitle,
            MediaPlayerHolder audioTranscode) {
        this.contextToken = contextToken;
        this.mediaInfoPath = mediaInfoPath;
        this.source = source;
        this.selectedSubtitle = selectedSubtitle;
        this.audioTranscode = audioTranscode;
        // A converted stream's window ends where the title does: the decision's duration (kind 4's primary).
        this.liveRange = audioTranscode != null && audioTranscode.primary != null ? new LiveRange(0L, (Long) audioTranscode.primary) : null;
    }

    /** The end of a converted stream's window (the title's length); null without one. */
    public LiveRange liveRange;

    /** The subtitle the decision picked, under the name the player reads it by. */
    public SubtitleTrack getDefaultSubtitle() {
        return selectedSubtitle;
    }
}
