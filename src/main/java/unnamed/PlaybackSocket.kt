/*
 * Opens the playback sockets of PlaybackRetryController: ws/playback on the start's server, and a
 * source's own updates_url. The server and its bearer token come from serverFor (the app's cached
 * server lookup for the start's library, a plain function so Java can pass a lambda); the socket
 * carries the token as Authorization and the playback session id. It also writes the first message
 * an updates socket expects, and holds the device id and the device label (sessionToken; the app
 * passes its deviceLabel) that position messages carry.
 */
package unnamed

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request

class PlaybackSocket(
    private val client: OkHttpClient,
    @JvmField val deviceId: String,
    @JvmField val sessionToken: String,
    private val serverFor: (PlaybackStart) -> ServerInfo?,
) {
    /** Where a source sends its updates (its updates_url), or null when it has none. */
    fun resolveEndpoint(start: PlaybackStart, source: PlaybackSource): String? =
        source.updatesUrl?.takeIf { it.isNotBlank() }

    /**
     * Opens endpoint (absolute, or relative to the start's server) as a WebSocket; null when the
     * server or the address cannot be resolved. Events arrive on the session's channel.
     */
    suspend fun openSocket(start: PlaybackStart, endpoint: String): SocketSession? {
        val server = serverFor(start) ?: return null
        val base = server.baseUrl.toHttpUrlOrNull() ?: return null
        val url = endpoint.toHttpUrlOrNull() ?: base.resolve(endpoint) ?: return null
        val builder = Request.Builder().url(url).header("X-Playback-Session", start.sessionId)
        val token = server.token
        if (token != null) builder.header("Authorization", "Bearer $token")
        val session = SocketSession(start.sessionId)
        session.attach(client.newWebSocket(builder.build(), session))
        return session
    }

    /**
     * The first message of an updates socket: which session, media and context token it follows.
     * Null when the source has no context token, so the attempt is given up.
     */
    fun fetchStartMessage(start: PlaybackStart, source: PlaybackSource): String? {
        val token = source.contextToken ?: return null
        return buildJsonObject {
            put("type", "start")
            put("session_id", start.sessionId)
            put("media_id", start.mediaId)
            put("playback_context_token", token)
            put("device_id", deviceId)
        }.toString()
    }
}
