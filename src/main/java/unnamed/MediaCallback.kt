/*
 * The music service's SessionFactory: opens the presence WebSocket (ws/music on the track's
 * server, an address assumed here, as the first commit does not hold it) with the server's
 * bearer token and this device's id, over the app's HTTP client. Kind 0 is the media source's
 * (CacheHolder keeps it), kind 1 the presence session's; both open the same socket.
 */
package unnamed

import com.talbenex.shared.music.MusicPlaybackService
import okhttp3.Request

class MediaCallback(
    @JvmField val service: MusicPlaybackService,
    @JvmField val kind: Byte,
) : SessionFactory {
    override fun create(server: ServerInfo): SocketSession {
        val graph = service.app.getAppGraph()
        val builder = Request.Builder().url(server.baseUrl + "ws/music").header("X-Device-Id", graph.deviceId)
        server.token?.let { builder.header("Authorization", "Bearer $it") }
        val session = SocketSession(graph.deviceId)
        session.attach(graph.httpClient.newWebSocket(builder.build(), session))
        return session
    }
}
