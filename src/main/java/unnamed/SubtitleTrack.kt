/*
 * A subtitle track the server lists for a media part: its id, origin ("embedded" in the file or
 * "external" beside it), format (srt, ass, vtt, ...), stream index inside the file, and whether it
 * is forced, for the hard of hearing, or an ASS track without a language tag (kept as possibly
 * Korean).
 */
package unnamed

data class SubtitleTrack(
    @JvmField val id: Long,
    @JvmField val origin: String,
    @JvmField val format: String,
    @JvmField val streamIndex: Int?,
    @JvmField val forced: Boolean,
    @JvmField val sdh: Boolean,
    @JvmField val untagged: Boolean,
) {
    /** Forced tracks (signs, foreign dialogue) are always offered, beside the chosen external ones. */
    val alwaysIncluded: Boolean
        get() = forced

    /**
     * Whether the track can show at once: an embedded track comes with the stream, an external one
     * is fetched beside it (PlayerListener drops player errors while an overlay's track is not ready).
     */
    fun isReady(): Boolean = origin != "external"
}
