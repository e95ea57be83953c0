/*
 * A subtitle track ready for the player: the track, the .vtt URL it is fetched from and the
 * headers (authorization, spoiler) to send with that request; rawUrl gives the track's raw file
 * (for the Korean check and the ASS overlay).
 */
package unnamed

data class ResolvedSubtitle(
    @JvmField val info: SubtitleTrack,
    @JvmField val url: String,
    @JvmField val headers: Map<String, String>,
) {
    /**
     * The track's file as the server holds it (subtitles/raw/{id}, with the .vtt URL's query, as
     * SubtitleRawLoader asks for it); null when the URL is not a track URL.
     */
    fun rawUrl(): String? {
        val at = url.indexOf("subtitles/track/")
        if (at < 0) return null
        val query = url.substringAfter('?', "")
        return url.substring(0, at) + "subtitles/raw/" + info.id + (if (query.isEmpty()) "" else "?$query")
    }
}
