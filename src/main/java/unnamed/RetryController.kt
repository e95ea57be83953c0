/*
 * Keeps the playing stream's credentials fresh and recovers it after errors. Before a ready
 * source's credentials run out (its refresh_after_sec), and when the player reports a failure, it
 * POSTs the source's refresh endpoint with a reason (scheduled, auth_error or resume) and reloads
 * the renewed source where the player is; when no renewed source comes back it asks the server for
 * a new decision once per start (reissue) and reloads that start's source. A failure that neither
 * brings back ends playback with a message (showError), as JobRunner's re-resolve does; a
 * scheduled renewal that fails leaves the stream playing. A stale generation (the screen moved on
 * to another start or episode) drops the result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RetryController(
    @JvmField val scope: CoroutineScope,
    private val refresh: suspend (PlaybackStart, PlaybackSource, String?, Int?) -> PlaybackSource?,
    private val reissue: suspend (PlaybackStart) -> PlaybackOutcome,
    private val currentStart: () -> PlaybackStart?,
    private val currentSource: () -> PlaybackSource?,
    /**
     * Reloads a source; a negative position means where the player is now; the flag is true for
     * the scheduled renewal (which keeps a pause).
     */
    private val reload: (PlaybackSource, Long, Boolean) -> Boolean,
    private val generation: () -> Long,
    private val showError: (String) -> Unit,
) {
    /** The start the refresh state belongs to; a new start resets reissued. */
    @JvmField var start: PlaybackStart? = null
    /** The last renewed source, or null when the loaded source is the decision's own. */
    @JvmField var source: PlaybackSource? = null
    /**
     * Whether this start was already re-decided and has not played on since (its playing status
     * report clears it), so a stream that fails again at once is not reissued again.
     */
    @JvmField var reissued: Boolean = false
    /** The pending recovery; playing again clears it (PlayerListener.onIsPlayingChanged). */
    @JvmField var pending: Job? = null
    /** The scheduled renewal before the credentials expire (load sets it). */
    @JvmField var refreshJob: Job? = null

    /** Drops the scheduled refresh and the pending recovery. */
    fun cancel() {
        refreshJob?.cancel()
        refreshJob = null
        pending?.cancel()
        pending = null
    }

    /** Forgets every retry state (a fresh resolve follows). */
    fun clear() {
        cancel()
        start = null
        source = null
        reissued = false
    }

    /** The scheduled renewal before the credentials expire. */
    suspend fun refreshSource() {
        recover("scheduled", null)
    }

    /** The player failed: auth_error for a 401, otherwise the stream is resumed where it stopped. */
    fun reportFailure(reason: String?, statusCode: Int?) {
        cancel()
        pending = scope.launch { recover(reason ?: "resume", statusCode) }
    }

    private suspend fun recover(reason: String, statusCode: Int?) {
        val start = currentStart() ?: return
        val loaded = currentSource() ?: return
        val generation = generation()
        val renewed = refresh(start, loaded, reason, statusCode)
        if (generation != generation() || currentStart() !== start) return
        if (renewed != null) {
            source = renewed
            reload(renewed, -1L, reason == "scheduled")
            return
        }
        if (reissued) {
            if (reason != "scheduled") showError(INTERRUPTED)
            return
        }
        reissued = true
        val outcome = reissue(start)
        if (generation != generation() || currentStart() !== start) return
        if (outcome is AdResult) {
            source = null
            reload(outcome.ad.decision.source, -1L, reason == "scheduled")
        } else if (reason != "scheduled") {
            showError((outcome as? StreamLimitReached)?.message ?: INTERRUPTED)
        }
    }
}

internal const val INTERRUPTED = "\uc7ac\uc0dd\uc774 \ub04a\uacbc\uc2b5\ub2c8\ub2e4. \ub2e4\uc2dc \uc5f4\uc5b4 \uc8fc\uc138\uc694."
