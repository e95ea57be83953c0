/*
 * A subtitle track ready for the player: the track, the .vtt URL it is fetched from and the
 * headers (authorization, spoiler) to send with that request.
 */
package unnamed

data class ResolvedSubtitle(
    @JvmField val info: SubtitleTrack,
    @JvmField val url: String,
    @JvmField val headers: Map<String, String>,
)
