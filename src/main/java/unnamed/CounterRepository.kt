/*
 * Checks counting requests against the current version and user, sends the accepted ones with the
 * user's token on the IO dispatcher, and counts a success only if nothing changed in the meantime.
 * One coroutine on the main scope collects queued requests in order, and incrementVersion makes
 * requests still in flight stale and resets the count.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Sends queued [CounterRequest]s and counts those that succeed while their
 * version and user are still the current ones.
 */
class CounterRepository(
    application: AppContainer,
    file: File,
) {
    /** Incremented for every [incrementVersion]; older requests are ignored. */
    var version = 0L
    private val settings = application.preferences
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /** The saved music queue's file (ResumableTask kind 8 writes it, readSnapshot reads it). */
    @JvmField
    val store = MediaPlayerHolder(file)
    private val repository = TrackRequest(application.httpClient)
    /**
     * Holds up to five replayed requests plus four buffered ones; when it is full, the oldest is
     * dropped instead of suspending the sender.
     */
    @JvmField
    val events = MutableSharedFlow<CounterRequest>(5, 4, BufferOverflow.DROP_OLDEST)

    private val counter = MutableStateFlow(0L)

    /** Number of requests counted since the last reset. */
    val counterFlow: StateFlow<Long> = counter.asStateFlow()

    init {
        scope.launch {
            // Requests are handled one at a time, so a slow send holds back every later request.
            events.collect { handleRequest(it) }
        }
    }

    /** Drops the saved music queue (the restore manager found it stale or another user's). */
    fun clear() {
        (store.secondary as File).delete()
    }

    fun incrementVersion() {
        version += 1L
        // After the version changes, older requests fail the version checks, so counts after the
        // reset come only from the new version.
        scope.launch { counter.value = 0L }
    }

    suspend fun handleRequest(request: CounterRequest) {
        val settings = this.settings
        if (request.version != version || request.userId != settings.currentUserId()) {
            return
        }
        val token = settings.token()
        // The user may have changed while the token was read.
        if (token == null || request.userId != settings.currentUserId()) {
            return
        }
        val payload = request.payload
        val sent = withContext(Dispatchers.IO) {
            repository.submit(payload, token)
        }
        // Version and user are checked again after the send because either may have changed while
        // it ran, and a send for a stale request is not counted.
        if (sent && request.shouldCount && request.version == version && request.userId == settings.currentUserId()) {
            counter.update { it + 1L }
        }
    }
}
