/*
 * Opens a resolved start's stream on the player screen and reopens it when it breaks. open tries
 * the start's sources in order through the view model's load and, for the first that loads,
 * starts the playback sockets (begin); with none, the screen shows an error. A start whose decision
 * is an audio transcode plays instead the converted (HLS) stream that the playback repository's
 * HlsStreamLoader has the server start at the start's position, and a direct start whose decision
 * names a ticket endpoint plays the server's own stream on a ticket from there (PlaybackRepository
 * .fetchMediaInfo). The start playing is
 * kept in adLookupHolder, with the converted stream the loader itself reopens (load) when it has
 * one, so PlayerListener can reload that stream where the player is after an error or after it
 * ended early (restart); a direct source's errors go to the refresh and recovery of the stream's
 * credentials (RetryController) instead. loadedOnce and lastLoad let
 * PlayerListener refuse a second reload that would not get further than the first.
 */
package unnamed

import androidx.media3.common.C
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class StreamLoader(
    private val scope: CoroutineScope,
    @JvmField val session: AppContainer,
    @JvmField val player: AdjustedPlayer,
    private val currentSource: () -> PlaybackSource?,
    private val loadSource: (PlaybackSource, Long, Boolean) -> Boolean,
    private val begin: (PlaybackStart, PlaybackSource) -> Unit,
    showError: (String) -> Unit,
) {
    /** The open or reload in progress, if any. */
    @JvmField var job: Job? = null

    /** The start playing and the converted stream the loader reopens (null for a direct source). */
    @JvmField val adLookupHolder: AtomicReference<Pair<PlaybackStart, PlaybackSource?>?> = AtomicReference(null)

    /** True once the stream was reloaded after an error for this start. */
    @JvmField var loadedOnce: Boolean = false

    /** Where playback stood after the last recovering reload. */
    @JvmField var lastLoad: LoadRecord? = null

    /** Ends playback with a message. */
    @JvmField val errorSink: ErrorSink = ErrorSink { message -> showError(message) }

    /**
     * Opens start: the first of sources that loads (at the start's position) is kept and followed;
     * when none loads, an error is shown.
     */
    fun open(start: PlaybackStart, sources: List<PlaybackSource>, playWhenReady: Boolean) {
        cancel()
        adLookupHolder.set(Pair(start, null))
        loadedOnce = false
        lastLoad = null
        job = scope.launch {
            if (start.decision.audioTranscode != null) {
                val converted = convert(start, start.startPositionMs, null) ?: return@launch
                if (loadSource(converted, start.startPositionMs, playWhenReady)) {
                    adLookupHolder.set(Pair(start, converted))
                    begin(start, converted)
                }
                return@launch
            }
            // A direct decision that names a ticket endpoint (mediaInfoPath) is played from the
            // server's own stream, on a ticket from there; without one, from the start's sources.
            val served = if (start.decision.mediaInfoPath != null) session.sessionTracker.fetchMediaInfo(start, start.decision.source) else null
            for (source in listOfNotNull(served) + sources) {
                if (loadSource(source, start.startPositionMs, playWhenReady)) {
                    begin(start, source)
                    return@launch
                }
            }
            // Nothing loaded: a stale generation also lands here, and then showError does nothing.
            if (sources.isEmpty()) errorSink.report(NO_STREAM)
        }
    }

    /**
     * The converted stream of start from positionMs (with previous's ticket, when given), or null
     * once the error is shown.
     */
    private suspend fun convert(start: PlaybackStart, positionMs: Long, previous: PlaybackSource?): PlaybackSource? =
        when (val converted = session.sessionTracker.transcodeRenewer.fetchWithRetries(start, positionMs, previous)) {
            is LoadSuccess -> converted.source
            // The account's stream limit, with the server's message; with none, or when the server
            // gives no stream, the first commit's texts (CacheRefresher's JobRunner): a start that
            // cannot begin, or a playing stream broken off.
            is LoadFailure -> null.also { errorSink.report(converted.message ?: INTERRUPTED) }
            else -> null.also { errorSink.report(if (previous == null) START_FAILED else INTERRUPTED) }
        }

    /**
     * Reloads source of ad at positionMs after a player error; a converted stream is converted
     * again from there. A position at (or past) the known duration starts 5 s before the end, so
     * the reload does not end at once.
     */
    fun load(ad: PlaybackStart, positionMs: Long, durationMs: Long, source: PlaybackSource) {
        val position = if (durationMs > 0L && positionMs >= durationMs) maxOf(0L, durationMs - 5_000L) else positionMs
        if (source.ticket != null) {
            // After an error too the position is a seek in flight (as reopen holds it), so a seek or
            // a pause pressed while the stream is converted again counts.
            if (player.pendingPosition < 0L) { player.pendingPlayWhenReady = player.playWhenReady; player.pendingPosition = position }
            job = scope.launch {
                // A failed conversion shows its error; the seek it was for is no longer in flight.
                val converted = convert(ad, position, source) ?: run {
                    player.pendingPosition = -1L
                    return@launch
                }
                // The seek in flight keeps the play-when-ready it holds; else it plays.
                val play = player.pendingPosition < 0L || player.pendingPlayWhenReady
                if (loadSource(converted, position, play)) adLookupHolder.set(Pair(ad, converted))
            }
            return
        }
        if (loadSource(source, position, true)) {
            adLookupHolder.set(Pair(ad, source))
        }
    }

    /**
     * The stream ended before the item did (a live or converted stream): reopen it where the player
     * is. Within the last 5 s of the item, where a reload would start (load), it has ended.
     */
    fun restart() {
        val duration = player.duration
        if (duration == C.TIME_UNSET || player.currentPosition < duration - 5_000L) reopen(player.currentPosition)
    }

    /**
     * Reopens the converted stream playing from positionMs: where the player is when it ended
     * early, or a seek outside it (AdjustedPlayer's seeker). Meanwhile the player holds the seek in
     * flight (pendingPosition, as CacheRefresher sets it): it shows that position, keeps its
     * play-when-ready (and a pause pressed meanwhile) for the new stream and is paused. A reopen
     * still converting gives way to the newer one.
     */
    fun reopen(positionMs: Long) {
        val playing = adLookupHolder.get() ?: return
        val source = playing.second ?: return
        job?.cancel()
        val playWhenReady = player.playWhenReady
        player.pendingPosition = positionMs
        player.pendingPlayWhenReady = playWhenReady
        player.player.playWhenReady = false
        load(playing.first, positionMs, player.duration, source)
    }

    /** Stops any open or reload in progress. */
    fun cancel() {
        job?.cancel()
        job = null
    }
}

private const val NO_STREAM = "\uc7ac\uc0dd\ud560 \uc218 \uc788\ub294 \uc2a4\ud2b8\ub9bc\uc774 \uc5c6\uc2b5\ub2c8\ub2e4."
private const val START_FAILED = "\uc7ac\uc0dd\uc744 \uc2dc\uc791\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uc7a0\uc2dc \ub4a4 \ub2e4\uc2dc \uc2dc\ub3c4\ud574 \uc8fc\uc138\uc694."
