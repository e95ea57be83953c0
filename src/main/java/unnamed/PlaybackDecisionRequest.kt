/*
 * What a playback/decision request needs: the launch request (route), its library view, the server
 * to ask (home), whether spoiler mode is on, and the request timeout in seconds (tracer).
 */
package unnamed

data class PlaybackDecisionRequest(
    @JvmField val route: CacheEntryInfo,
    @JvmField val view: CueRecord,
    @JvmField val home: ServerInfo,
    @JvmField val spoilerMode: Boolean,
    @JvmField val tracer: Long,
)
