/*
 * One playback WebSocket (OkHttp) seen as a channel of events: NoError when the socket opened,
 * TextFrame for each text message and HttpError with the close code when the server closed it or
 * the connection failed (1006 when no code came). PlaybackRetryController reads the channel until
 * its handler decides, and sends JSON text back through send.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/** An event of a playback socket. */
sealed class SocketError

/** The socket opened; the handler may now send its first message. */
object NoError : SocketError()

/** A text message from the server. */
class TextFrame(@JvmField val text: String) : SocketError()

/** The socket closed with this code (a WebSocket close code, or the HTTP status of a refused upgrade). */
class HttpError(@JvmField val code: Int) : SocketError()

class SocketSession(
    /** The playback session id this socket was opened for. */
    @JvmField val id: String,
) : WebSocketListener() {

    /** Events in arrival order; closed after the first close or failure. */
    @JvmField val channel: Channel<SocketError> = Channel(Channel.UNLIMITED)

    @Volatile private var socket: WebSocket? = null

    override fun onOpen(webSocket: WebSocket, response: Response) {
        socket = webSocket
        channel.trySend(NoError)
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        channel.trySend(TextFrame(text))
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        channel.trySend(HttpError(code))
        channel.close()
        webSocket.close(code, null)
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        channel.close()
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        // A refused upgrade reports its HTTP status; a dropped connection counts as 1006 (abnormal closure).
        channel.trySend(HttpError(response?.code ?: 1006))
        channel.close()
    }

    /** Keeps the socket OkHttp returned for this listener, so close works before it opens. */
    fun attach(webSocket: WebSocket) {
        socket = webSocket
    }

    /** Sends one text frame; false when the socket is not open. */
    fun send(text: String): Boolean = socket?.send(text) ?: false

    /** Sends one JSON message as a text frame (the music presence session's messages). */
    fun send(message: kotlinx.serialization.json.JsonObject): Boolean = send(message.toString())

    /** Closes the socket normally and ends the channel; a second call does nothing more. */
    fun close() {
        socket?.close(1000, null)
        socket = null
        channel.close()
    }
}
