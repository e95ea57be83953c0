/*
 * Prepares an ad playback session ahead of time and hands it back when the same entry is requested
 * soon after. preloadAd starts a transcode session through services.sessionTracker and stores the
 * resulting ad in resumeCache with a timestamp. resolveAd then calls takeCachedAd, which reuses
 * that ad only for a matching entry within three minutes; otherwise it starts a new session. reset
 * and takeCachedAd both cancel pending work and clear the stored ad, so a prepared ad can be used
 * once at most.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import androidx.media3.common.Player
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

class PlayerAdController(
    private val services: AppContainer,
    private val player: AdjustedPlayer,
    private val scope: CoroutineScope,
    private val sessionState: PlaybackContext,
    private val playbackState: PlaybackContext,
    private val prefetchEnabled: Boolean,
    @JvmField val stats: PlaybackTelemetry,
) {
    companion object {
        /**
         * Keeps the text before the first " · " in displayName and appends the episode title, so
         * "Show · Old" with title "Ep 2" becomes "Show · Ep 2". A name without the separator is
         * kept whole. The episode id goes into modifiedAt, and expiresAt is zeroed.
         */
        fun withEpisodeTitle(gw: CacheEntryInfo, playable: Episode): CacheEntryInfo {
            val metaJs = playable.id
            val base = gw.displayName.substringBefore(" · ")
            val scTitle = base + " · " + playable.label
            // CacheEntryInfo is Java: its static copy with mask 0x100, which keeps pinned (from_start).
            return CacheEntryInfo.copy(gw, metaJs, scTitle, 0L, 0x100)
        }
    }

    /**
     * takeCachedAd joins this job only when it reuses a cached ad.
     */
    private var pendingJob: Job? = null
    private var pendingCheck: MediaSession2? = null
    @JvmField var active = false
    /**
     * Holds at most one prepared ad, with savedAt read from this cache's own clock.
     */
    private val resumeCache = ResumeCache().apply { clock = JsonKindFactory(22) }

    init {
        scope.launch {
            val nextId = upcomingVideoId
            clock = 0
            while (isActive) {
                delay(0L)
                val c = this@PlayerAdController.isPlaying()
                val minLoad = this@PlayerAdController.shouldSchedulePreload()
                if (c && !minLoad) {
                    this@PlayerAdController.squeeze(nextId)
                } else {
                    if (clock != 0) break
                }
            }
        }
    }

    val isCreditsWindowReached: Boolean
        get() {
            val mediaPlayer = player
            val controls = mediaPlayer.basePlayer
            // Throws ClassCastException if the current playback item is not a Playlist.
            val co = (playbackState.current() as Playlist).episodes
                .firstOrNull { it.id == (playbackState.current() as Playlist).currentId }
            val credits = co?.markers?.firstOrNull { it.name == "credits" }
            val loading = controls.isLoading
            val buffering = controls.state() == 2
            val pos = mediaPlayer.currentPosition()
            val dur = mediaPlayer.duration
            val buf = mediaPlayer.bufferedPosition()
            // Converts the marker from seconds to milliseconds, so 1325.5 becomes 1325500.
            val creditsPos = credits?.let { (it.seconds * 1000.0).toLong() }
            // Near the end (last 90 s or past the credits marker) with at least 20 s buffered ahead.
            val nearEnd = (dur > 0 && dur - pos <= 90000L) || (creditsPos != null && pos >= creditsPos)
            // Example: with dur 3600000 and pos 3530000, 70000 ms remain, which is within 90000. A
            // buf of 3555000 gives 25000 ms ahead. The result is true only if the player is also
            // loading and its state is not 2.
            return loading && !buffering && buf - pos >= 20000L && nearEnd
        }

    fun reset() {
        pendingCheck?.cancel()
        pendingJob?.cancel(null)
        resumeCache.pendingAd = null
        active = false
    }

    suspend fun resolveAd(entry: CacheEntryInfo, alpha: String): AdLookup {
        // Reuses a stored ad first. Otherwise it opens a session with no delay and switches to the
        // variant keyed by alpha, falling back to the started session when that yields null.
        val hd = takeCachedAd(entry)
        val response: PlaybackOutcome =
            hd ?: run {
                val started = services.sessionTracker.startTranscodeSession(entry, prefetchEnabled, 0L)
                startPlaybackAd(started, alpha, 0L) ?: started
            }
        return AdLookup(
            response = response,
            playlists = if (response is AdResult && response.ad.decision.mediaInfoPath == null) {
                services.sessionTracker.resolveSubtitles(response.ad)
            } else {
                emptyList()
            },
        )
    }

    suspend fun preloadAd(ad: PlaybackStart, entry: CacheEntryInfo, sourceKey: String, houseAds: MediaSession2) {
        // The state object is read once. The stream checks below compare against it after each
        // suspension, so a preload that the user has moved past is dropped.
        val b = sessionState
        val hd = services.sessionTracker.startTranscodeSession(entry, prefetchEnabled, 10L)
        if (!coroutineContext.isActive) return
        if (b.currentStream != ad) return
        if (hd !is AdResult || hd.ad.decision.mediaInfoPath != null) return
        val j = startPlaybackAd(hd, sourceKey, 10L)?.takeIf { it.ad.decision.mediaInfoPath == null }
        if (!coroutineContext.isActive) return
        if (b.currentStream != ad) return
        if (j == null) return
        val aj = j.ad
        // The ad is stored before the credits check, so takeCachedAd can reuse it even when the
        // house-ad preload below is skipped.
        resumeCache.pendingAd = aj
        resumeCache.savedAt = resumeCache.clock().toLong()
        if (!isCreditsWindowReached) return
        val genreJs = services.sessionTracker.buildHeaders(aj, aj.decision.source)
        val offsetMs = ad.offsetMs
        // Runs houseAds.preload on the IO dispatcher.
        withContext(Dispatchers.IO) { houseAds.preload(aj, offsetMs, genreJs) }
    }

    suspend fun takeCachedAd(entry: CacheEntryInfo): AdResult? {
        pendingCheck?.cancel()
        pendingJob?.cancel(null)
        val cached = resumeCache.pendingAd
        // Cleared before the checks, so the stored ad is single-use whether or not it matches.
        resumeCache.pendingAd = null
        // A prepared ad is reused only for the same entry and within three minutes.
        val ds =
            cached?.takeIf {
                // Example: savedAt 1000000 and a clock of 1150000 give an age of 150000 ms, inside
                // 0..180000, so the ad is reused. A negative age is rejected.
                it.item == entry && ((resumeCache.clock().toLong() - resumeCache.savedAt) in 0..3 * 60 * 1000L)
            }
                ?.let { AdResult(it) }
        if (ds != null) pendingJob?.join()
        active = ds != null
        // Records 1 when a prepared ad was reused, otherwise 0.
        stats.nextPrepared = if (ds != null) 1 else 0
        return ds
    }

    /**
     * Returns null for a non-AdResult selector. Returns the selector unchanged when no entry has
     * the alpha key or that entry's offset matches the current one. Otherwise it renews the
     * session at the entry's offset, giving null if the renewal is not an AdResult.
     */
    suspend fun startPlaybackAd(selector: PlaybackOutcome, alpha: String, delayMs: Long): AdResult? {
        if (selector !is AdResult) return null
        // The start's extras are its versions; alpha names the wanted version by id.
        val items = selector.ad.extras.filterIsInstance<MediaVersion>()
        val ad =
            items.find { it.id.toString() == alpha }
                ?.takeIf { it.id != selector.ad.mediaId }
                ?: return selector
        return (services.sessionTracker.switchMedia(selector.ad, ad.id, delayMs) as? AdResult)
    }

    // ---- the preload monitor that init launches ----

    /**
     * The id of the episode after the one playing, in the series' episode playlist
     * (playbackState); null when the playlist is not known yet, the playing episode is not in it
     * or it is the last one.
     */
    private val upcomingVideoId: Long?
        get() {
            val playlist = playbackState.current() as? Playlist ?: return null
            val index = playlist.episodes.indexOfFirst { it.id == playlist.currentId }
            return if (index < 0) null else playlist.episodes.getOrNull(index + 1)?.id
        }

    /**
     * Preloads the monitor has started (at most one). Once one has started, the monitor ends the
     * next time the player is not playing or the credits window is left.
     */
    private var clock = 0

    /** Waits one look interval, then tells whether the player is playing. */
    private suspend fun isPlaying(): Boolean {
        delay(PRELOAD_LOOK_INTERVAL_MS)
        return player.isPlaying
    }

    /** Whether the preload is still to be scheduled for later: the credits window is not reached yet. */
    private fun shouldSchedulePreload(): Boolean = !isCreditsWindowReached

    /**
     * Starts preparing the next episode (nextId, else the one after the playing episode now) in
     * pendingJob: a start resolved for the same series request, kept in resumeCache for
     * takeCachedAd, with its stream's first bytes fetched once the credits window is reached.
     * Does nothing when a preload has already started or there is no current start or next
     * episode.
     */
    private fun squeeze(nextId: Long?) {
        if (clock != 0) return
        val start = sessionState.current() as? PlaybackStart ?: return
        val playlist = playbackState.current() as? Playlist ?: return
        val id = nextId ?: upcomingVideoId ?: return
        val episode = playlist.episodes.firstOrNull { it.id == id } ?: return
        val entry = withEpisodeTitle(start.item, episode)
        // A range probe over the app's client; reset and takeCachedAd cancel it through pendingCheck.
        val probe = MediaSession2(services.httpClient, AtomicBoolean(false), AtomicReference<HttpCall?>(null))
        pendingCheck = probe
        clock += 1
        pendingJob = scope.launch { preloadAd(start, entry, entry.expiresAt.toString(), probe) }
    }
}

/** How often the preload monitor looks at the player, in milliseconds. */
private const val PRELOAD_LOOK_INTERVAL_MS = 1000L

// The player and start values under the names this controller reads them by.
private val AdjustedPlayer.basePlayer: Player get() = player
private fun Player.state(): Int = playbackState
private fun AdjustedPlayer.currentPosition(): Long = getCurrentPosition()
private fun AdjustedPlayer.bufferedPosition(): Long = getBufferedPosition()
/** The value the context reads now, as the playing start. */
private val PlaybackContext.currentStream: Any? get() = current()
/** Where the start begins playing, in milliseconds. */
private val PlaybackStart.offsetMs: Long get() = startPositionMs

/**
 * Warms the prepared start's stream: asks for its first bytes with the start's headers (the
 * probe's range request), so the next episode opens quickly. offsetMs is where it will start.
 */
@Suppress("UNUSED_PARAMETER")
private fun MediaSession2.preload(start: PlaybackStart, offsetMs: Long, headers: Map<String, String>): ProbeResult? {
    val url = start.decision.source.url
    if (url.isEmpty()) return null
    return probe(url, headers, "bytes=0-")
}
