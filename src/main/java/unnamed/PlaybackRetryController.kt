/*
 * Drives playback over sockets in two loops: retryPlayback makes up to three attempts with waits
 * that grow by five seconds, and reconnectWithBackoff keeps reconnecting with doubling waits until
 * the coroutine is cancelled or a session finishes. Each loop reads a session's channel and passes
 * every event to a handler that answers CONTINUE, RETRY or FINISHED. The collecting method closes
 * the session on every exit. Auth close codes and force-stop frames call release, which clears the
 * shared session and position state.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlin.coroutines.coroutineContext
import kotlin.math.min

class PlaybackRetryController(
    private val scope: CoroutineScope,
    private val socketOpener: PlaybackSocket,
    private val playbackContext: () -> PlaybackSource?,
    private val errorHandler: (String) -> Unit,
    private val resultCallback: (PlaybackStart, PlaybackSource) -> Unit
) {

    @JvmField var lastContext: PlaybackSource? = null

    private var webSocketSession: SocketSession? = null

    private var listeners: List<kotlinx.coroutines.Job> = listOf<kotlinx.coroutines.Job>()

    private var lastChannelPosition: ProgressPosition? = null

    /**
     * Returns without any attempt when no endpoint resolves. After failed attempts one, two and
     * three it waits 5, 10 and 15 seconds.
     */
    suspend fun retryPlayback(request: PlaybackStart, item: PlaybackSource) {
        val endpoint = socketOpener.resolveEndpoint(request, item) ?: return
        var delaySecond = 5
        for (i in 0 until 3) {
            val result = socketOpener.openSocket(request, endpoint)
            // A null session counts as a failed attempt. collectResult returns true only when the
            // handler answered FINISHED.
            if (result != null && collectResult(request, item, result)) {
                return
            }
            delay(delaySecond * 1000L)
            delaySecond += 5
        }
    }

    /**
     * Any IllegalArgumentException raised while handling an event becomes RETRY, so bad input ends
     * this session and the caller opens another.
     */
    private suspend fun handleError(request: PlaybackStart, item: PlaybackSource, callback: SocketSession, it: SocketError): ErrorAction {
        return try {
            when (it) {
                NoError -> {
                    // A missing start message abandons this session with RETRY.
                    val message = socketOpener.fetchStartMessage(request, item) ?: return ErrorAction.RETRY
                    callback.send(message)
                    ErrorAction.CONTINUE
                }
                is TextFrame -> {
                    when (val update = parsePlaybackMessage(it.text, request.mediaId.toString(), callback.id, item)) {
                        PlaybackIgnored -> ErrorAction.CONTINUE
                        PlaybackStopped -> ErrorAction.FINISHED
                        is PlaybackSwitched -> {
                            callback.close()
                            lastContext = playbackContext()
                            resultCallback(request, update.source)
                            ErrorAction.FINISHED
                        }
                    }
                }
                is HttpError -> {
                    when (it.code) {
                        // 4401 and 4403 release everything and report to the user. 1000 and 1013
                        // finish quietly. Every other code retries.
                        4401, 4403 -> {
                            release()
                            errorHandler("영상을 재생할 수 없습니다. 계정과 제공 상태를 확인해 주세요.")
                            ErrorAction.FINISHED
                        }
                        1000, 1013 -> ErrorAction.FINISHED
                        else -> ErrorAction.RETRY
                    }
                }
            }
        } catch (e: IllegalArgumentException) {
            ErrorAction.RETRY
        }
    }

    private suspend fun collectResult(request: PlaybackStart, item: PlaybackSource, callback: SocketSession): Boolean {
        try {
            // If the channel closes without a decisive event, the loop ends and the method returns
            // false, which the caller treats as a failed attempt.
            for (it in callback.channel) {
                when (handleError(request, item, callback, it)) {
                    ErrorAction.FINISHED -> return true
                    ErrorAction.CONTINUE -> continue
                    ErrorAction.RETRY -> return false
                }
            }
            return false
        } finally {
            callback.close()
        }
    }

    /**
     * Returns only when checkStream reports FINISHED. A RETRY answer or a closed channel leads to
     * another attempt.
     */
    suspend fun reconnectWithBackoff(request: PlaybackStart) {
        val maxDelaySecond: Int = 60
        var delaySecond: Int = 5
        while (coroutineContext.isActive) {
            val result = socketOpener.openSocket(request, "ws/playback")
            // an opened session resets the backoff
            if (result != null && checkStream(request, result) { delaySecond = 5 }) {
                return
            }
            // With no session opening, the waits run 5, 10, 20, 40, then 60 seconds for every
            // later failure.
            delay(delaySecond * 1000L)
            // doubles the wait after each failed attempt, capped at maxDelaySecond
            delaySecond = min(maxDelaySecond, delaySecond * 2)
        }
    }

    /**
     * Unlike handleError, this method sends no start message; on open it only re-sends the last
     * known position.
     */
    private fun handleResult(request: PlaybackStart, callback: SocketSession, it: SocketError, openResult: Action): ErrorAction {
        return when (it) {
            NoError -> {
                // Records the live session so release can close it while checkStream is still
                // reading.
                webSocketSession = callback
                openResult()
                val position = lastChannelPosition
                val source = playbackContext()
                // The position message is sent only when both the position and the current source
                // are known.
                if (position != null && source != null) {
                    callback.send(
                        buildPlaybackMessage(request, position, source, socketOpener.deviceId, socketOpener.sessionToken)
                    )
                }
                ErrorAction.CONTINUE
            }
            is TextFrame -> {
                // Malformed JSON, or text that is not an object, becomes null and the frame is
                // ignored with CONTINUE.
                val json = try {
                    Json.parseToJsonElement(it.text) as? JsonObject
                } catch (e: SerializationException) {
                    null
                }
                // A force_stop frame whose message is missing or blank after trimming falls back
                // to the built-in text.
                val stopMessage = if (json != null && json.stringOrNull("type") == "force_stop") {
                    json.stringOrNull("message")?.trim()?.takeIf { text -> text.isNotEmpty() }
                        ?: "서버에서 재생을 종료했습니다."
                } else {
                    null
                }
                if (stopMessage != null) {
                    release()
                    errorHandler(stopMessage)
                    ErrorAction.FINISHED
                } else {
                    ErrorAction.CONTINUE
                }
            }
            is HttpError -> {
                // Here normal closure codes such as 1000 also retry, because only 4401 and 4403
                // stop the loop.
                if (it.code != 4401 && it.code != 4403) {
                    ErrorAction.RETRY
                } else {
                    release()
                    errorHandler("영상을 재생할 수 없습니다. 계정과 제공 상태를 확인해 주세요.")
                    ErrorAction.FINISHED
                }
            }
        }
    }

    private suspend fun checkStream(request: PlaybackStart, callback: SocketSession, openResult: Action): Boolean {
        try {
            for (it in callback.channel) {
                when (handleResult(request, callback, it, openResult)) {
                    ErrorAction.CONTINUE -> continue
                    ErrorAction.RETRY -> return false
                    ErrorAction.FINISHED -> return true
                }
            }
            return false
        } finally {
            // Compares by identity, so the shared field is cleared only if it still points at this
            // session and release has not already reset it.
            if (webSocketSession === callback) {
                webSocketSession = null
            }
            callback.close()
        }
    }

    /**
     * Starts following a playback that just began: the source's updates socket (retryPlayback) and
     * ws/playback (reconnectWithBackoff) run as the listener jobs, replacing any earlier ones.
     */
    fun begin(request: PlaybackStart, item: PlaybackSource) {
        listeners.forEach { it.cancel() }
        listeners = listOf(
            scope.launch { retryPlayback(request, item) },
            scope.launch { reconnectWithBackoff(request) },
        )
    }

    /** Stops following the playback (the view model's name for release). */
    fun reset() = release()

    /** The last position report, re-sent when ws/playback reconnects. */
    var lastStats: ProgressPosition?
        get() = lastChannelPosition
        set(value) {
            lastChannelPosition = value
        }

    /** The open ws/playback session, if any, for sending a final report. */
    val events: SocketSession?
        get() = webSocketSession

    /** The socket opener, whose device id and session token go into reports. */
    val config: PlaybackSocket
        get() = socketOpener

    /**
     * Cancels the listener jobs, closes the recorded session and forgets all remembered state. A
     * second call finds an empty list and a null session.
     */
    fun release() {
        listeners.forEach {
            it.cancel()
        }
        listeners = listOf()
        webSocketSession?.close()
        webSocketSession = null
        lastChannelPosition = null
        lastContext = null
    }
}
