/*
 * Keeps one socket session open for the current target and reads its channel until the channel
 * closes. It then tears the session down and reconnects after a growing delay. Channel messages
 * create the media holder, stop playback with a message, or report auth failures. startReconnect
 * uses the shared reconnectState timestamps and the cache's ticket owner to decide whether
 * activate must run again before it binds the holder to the account. stop clears the target and
 * the shared state, sends a stop message, and cancels both jobs and the socket.
 */
package unnamed

import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

class PlaybackSession(
    private val cs: CoroutineScope,
    private val sessionFactory: SessionFactory,
    private val playbackCache: LyricsRepository,
    private val id: String,
    private val reconnectState: ReconnectState,
    private val errorListener: (String) -> Any?,
    private val retryHandler: RetryHandler,
) {
    // Fields, as the network handler (Java) sets them directly.
    @JvmField var target: PlaybackTarget? = null
    @JvmField var sessionJob: Job? = null
    @JvmField var reconnectJob: Job? = null
    @JvmField var socket: SocketSession? = null
    @JvmField var mediaHolder: MediaPlayerHolder? = null
    @JvmField var enabled: Boolean = true

    suspend fun run() {
        // Backoff delay in milliseconds. After each closed channel it doubles up to 60000: 5000,
        // 10000, 20000, 40000, 60000, 60000.
        var v = 5000L
        while (true) {
            val alive = cs.isActive
            if (!alive) return

            // The target is read again on every pass, so once stop() sets it to null the loop ends
            // after the current channel closes.
            val zd = target ?: return

            val source = zd.source
            val sz = sessionFactory.create(source)
            socket = sz

            for (msg in sz.channel) {
                when (msg) {
                    NoError -> {
                        // NoOp marks the session as ready. A new holder that sends through this
                        // socket is created, and then a reconnect is attempted.
                        mediaHolder = MediaPlayerHolder(id) { message: JsonObject -> sz.send(message) }
                        startReconnect()
                    }
                    is TextFrame -> {
                        val json = msg.text
                        // Malformed JSON or a non-object gives null, so the message is ignored and
                        // reading continues.
                        val focus = try {
                            Json.parseToJsonElement(json) as? JsonObject
                        } catch (_: SerializationException) {
                            null
                        }

                        val msgStr = if (focus != null && focus.stringOrNull("type") == "force_stop") {
                            // A missing or blank message falls back to the fixed default text.
                            val msg2 = focus.stringOrNull("message")?.trim()?.ifEmpty { null }
                            msg2 ?: "재생이 중지되었습니다."
                        } else null

                        if (msgStr != null) {
                            errorListener(msgStr)
                            // Returning here ends run without the teardown below.
                            return
                        }
                    }
                    is HttpError -> {
                        val c = msg.code
                        // Close codes 4401 and 4403 are both treated as an auth failure and
                        // reported to the cache as 401 for the current target.
                        if (c == 4401 || c == 4403) {
                            target?.let { current ->
                                playbackCache.onTicketRequestFailed(current.source, current.sample.part, 401)
                            }
                            retryHandler.invoke()
                        }
                    }
                }
            }

            // The channel closed: drop the session and retry with a growing delay.
            val wasPlaying = mediaHolder?.let { holder ->
                target?.let { holder.accountId == it.sample.part }
            } == true

            // The reconnect job and holder belong to the closed socket, so they are dropped
            // together with it.
            reconnectJob?.cancel()
            reconnectJob = null
            mediaHolder = null

            socket?.close()
            socket = null

            // wasPlaying is true only when the holder was bound to the target's account. In that
            // case the delay resets to 5000, so a session that had been working retries quickly.
            if (wasPlaying) v = 5000L
            delay(v)
            v = (v * 2).coerceAtMost(60000L)
        }
    }

    /** Starts the session loop (run) unless it is already running; PresenceController calls it. */
    fun start() {
        if (sessionJob?.isActive != true) sessionJob = cs.launch { run() }
    }

    fun startReconnect() {
        // Nothing happens unless there is a target marked playing and a holder exists.
        val zd = target ?: return
        val p = zd.playing
        if (!p) return

        val account = zd.sample.part
        val media = mediaHolder ?: return

        val job = reconnectJob
        val isActive = job?.isActive == true
        // A reconnect job that is still running blocks a second one.
        if (isActive) return

        val fState = reconnectState
        // A reconnect is due for a different account, when there is no previous time, or when
        // 20000 ms have passed since the last activation (40000 ms when the state is disabled).
        // For example, a lastTime 30000 ms ago with enabled false gives false.
        val shouldReconnect: Boolean = if (fState.account == account) {
            val lastTime = fState.lastTime
            if (lastTime != null) {
                nowMillis() - lastTime >= (if (fState.enabled) 20000L else 40000L)
            } else {
                true
            }
        } else {
            true
        }

        // If a reconnect isn't due yet, it still happens when the cache records a different
        // account as ticket owner for this source.
        val ownerMismatch: Boolean = if (!shouldReconnect) {
            val owner = (playbackCache.assetName as Map<*, *>)[zd.source.key]
            owner != null && owner != account
        } else {
            true
        }

        // If nothing needs reactivating and the holder is already on this account, skip when the
        // last run finished less than 5000 ms ago.
        if (!ownerMismatch && media.accountId == account) {
            val lastDelay = fState.lastDelay
            if (lastDelay != null && nowMillis() - lastDelay < 5000L) return
        }

        // The job activates only when needed and gives up if that fails. Otherwise it stamps
        // lastDelay and binds the holder to the account.
        reconnectJob = cs.launch {
            if ((shouldReconnect || ownerMismatch) && !activate(zd)) return@launch
            fState.lastDelay = nowMillis()
            media.accountId = account
        }
    }

    /**
     * Stores the source for the account and returns true only if the target still holds that
     * account, recording the activation in reconnectState. A 401 triggers the auth retry and
     * closes the socket. A 403 shows a message only for the current account. Other HTTP codes and
     * IO errors close the socket, and every failure returns false.
     */
    suspend fun activate(zd: PlaybackTarget): Boolean {
        return try {
            playbackCache.store(zd.source, zd.sample.part)
            val equals2 = target?.sample?.part == zd.sample.part
            if (equals2) {
                val fState = reconnectState
                fState.account = zd.sample.part
                fState.lastTime = nowMillis()
                fState.enabled = true
            }
            equals2
        } catch (e: HttpStatusException) {
            when (e.code) {
                401 -> {
                    retryHandler.invoke()
                    socket?.close()
                }
                403 -> {
                    if (target?.sample?.part == zd.sample.part) {
                        errorListener("다른 재생을 끝낸 뒤 다시 눌러 주세요.")
                    }
                }
                else -> socket?.close()
            }
            false
        } catch (e: IOException) {
            socket?.close()
            false
        }
    }

    // The reconnect clock: milliseconds since boot (elapsedRealtime).
    private fun nowMillis() = PlaybackClock.now()  // the clock LoadTask stamps startedAt with

    fun stop() {
        // Clearing the target first makes run and startReconnect stop at their next check.
        target = null
        val fState = reconnectState
        fState.lastTime = null
        fState.account = null
        fState.lastDelay = null
        fState.enabled = false

        mediaHolder?.let { media ->
            val accountId = media.accountId
            if (accountId != null) {
                // A stop message goes out only if the holder was bound to an account.
                val msg = media.buildMessage("stop", accountId, null)
                media.sender(msg)
            }
            media.accountId = null
        }

        reconnectJob?.cancel()
        reconnectJob = null

        mediaHolder = null

        socket?.close()
        socket = null

        sessionJob?.cancel()
        sessionJob = null
    }
}
