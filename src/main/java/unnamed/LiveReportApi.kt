/*
 * Opens the live TV report socket (AppContainer.reportApi, the engine of LiveTvViewModel's
 * PlaybackReporter): ws/live on the live server (an address assumed here, as the first commit does
 * not hold it) with the server's bearer token (the session's own for the main server, which has
 * none, as LiveTvProvider signs its calls) and this device's id, over the app's HTTP client.
 * The reporter sends start/stop events on it and stops when the server refuses the playback.
 */
package unnamed

import okhttp3.Request

class LiveReportApi(
    private val httpClient: HttpClient,
    private val deviceId: String,
    private val sessionStore: PreferenceStore,
) : SessionFactory {
    override fun create(server: ServerInfo): SocketSession {
        val builder = Request.Builder().url(server.baseUrl + "ws/live").header("X-Device-Id", deviceId)
        (server.token ?: sessionStore.read())?.let { builder.header("Authorization", "Bearer $it") }
        val session = SocketSession(deviceId)
        session.attach(httpClient.newWebSocket(builder.build(), session))
        return session
    }
}
