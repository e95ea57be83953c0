/*
 * The player's episode navigation for a series: the series as an episode playlist (its episodes in
 * order and the one playing now), loaded for the launch request through episodeSource, and the
 * playing episode moved by select when the player switches episodes. PlayerAdController reads the
 * playlist to find the credits marker and the episode that follows. onEpisode is the view model's
 * onEpisodeChanged, for an episode picked from the list or started by the next-episode prompt.
 * While the handler lives it also watches the position against the playing episode's markers and
 * publishes the skip and next-episode prompt (onPrompt): a skip button inside an intro, recap or
 * preview, and the next episode with a countdown once the credits start; the settings may skip
 * intros and recaps, and credits, by themselves three seconds in ("자동 (3초 뒤 건너뛰기)").
 */
package unnamed

import androidx.media3.common.C
import androidx.media3.common.Player
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class SeekHandler(
    @JvmField val scope: CoroutineScope,
    @JvmField val player: androidx.media3.common.Player,
    @JvmField val currentSource: PlaybackContext,
    @JvmField val onEpisode: (Episode) -> Unit,
    @JvmField val currentStream: PlaybackContext,
) {
    /** Where the episodes of a request's season come from; null gives an empty playlist. */
    @JvmField var episodeSource: (suspend (CacheEntryInfo) -> List<Episode>?)? = null

    /** The series now: id is the show id, currentId the playing episode's id. */
    @JvmField var series: Playlist = Playlist("", "", 0)

    /**
     * Loads the playlist of the request's series: the show id (sizeBytes) names it, the requested
     * episode (modifiedAt) is the one playing, and the season's episodes fill it.
     */
    suspend fun load(request: CacheEntryInfo) {
        val playlist = Playlist(request.sizeBytes.toString(), request.displayName.substringBefore(" · "), 0)
        playlist.currentId = request.modifiedAt
        series = playlist
        val episodes = episodeSource?.invoke(request).orEmpty()
        // A select made while the list loaded has moved currentId on; it is kept.
        playlist.episodes = episodes
        playlist.trackCount = episodes.size
    }

    /** Marks episodeId as playing in the series seriesId (ignored for another series). */
    fun select(episodeId: Long, seriesId: String) {
        val playlist = series
        if (playlist.id == seriesId) {
            playlist.currentId = episodeId
        }
    }

    /** The player settings now: the next-episode countdown and the automatic intro and credits skips. */
    @JvmField var settings: () -> PlaybackSettings = { PlaybackSettings() }

    /** Receives the skip and next-episode prompt each time it changes. */
    @JvmField var onPrompt: (EpisodeInfo) -> Unit = {}

    /** The prompt last published. */
    private var prompt = EpisodeInfo()

    // The episode whose credits the viewer chose to stay in: its next episode is not offered again.
    private var stayedIn = -1L

    // The markers of the playing episode (autoSkippedIn) already skipped by the settings, so a
    // seek back into one plays it.
    private val autoSkipped = HashSet<Marker>()
    private var autoSkippedIn = -1L

    // The credits of the episode countedIn played so far (the countdown's time), counted in the
    // steps between two looks at the position, and the position at the last look.
    private var counted = 0L
    private var countedIn = -1L
    private var lastPositionMs = 0L

    init {
        scope.launch {
            while (isActive) {
                delay(PROMPT_LOOK_INTERVAL_MS)
                update()
            }
        }
    }

    /** The credits prompt's stay choice: the next episode is no longer offered for this episode. */
    fun stay() {
        stayedIn = series.currentId
        update()
    }

    /**
     * Works out the prompt for the position now. Nothing is offered unless the player is ready,
     * buffering or at the end of the playing episode. Inside an intro, recap or preview marker the skip button
     * shows (an intro or recap is skipped three seconds in when the settings say so); from the
     * start of the credits the episode that follows is offered, with the countdown (seconds of
     * credits played so far taken off the setting, or off three when the settings skip credits;
     * 0 means off; a seek or a start inside the credits plays none, so it starts the count), and
     * started when the countdown runs out or the episode ends before it.
     */
    fun update() {
        val playlist = series
        val index = playlist.episodes.indexOfFirst { it.id == playlist.currentId }
        val episode = playlist.episodes.getOrNull(index)
        val state = player.playbackState
        if (episode == null || state != Player.STATE_READY && state != Player.STATE_BUFFERING && state != Player.STATE_ENDED) {
            publish(EpisodeInfo())
            return
        }
        // Another episode's intro is skipped anew, even at the same times.
        if (autoSkippedIn != episode.id) {
            autoSkipped.clear()
            autoSkippedIn = episode.id
        }
        val settings = settings()
        val positionMs = player.currentPosition
        val segment = episode.markers.firstOrNull {
            it.type != "credits" && positionMs >= it.startMs && positionMs < it.endMs
        }
        if (segment != null && (segment.type == "intro" || segment.type == "recap") && settings.autoSkipIntro
            && positionMs >= segment.startMs + AUTO_SKIP_AFTER_MS && autoSkipped.add(segment)) {
            player.seekTo(segment.endMs)
            publish(EpisodeInfo())
            return
        }
        val credits = episode.markers.firstOrNull { it.type == "credits" && positionMs >= it.startMs }
        val next = playlist.episodes.getOrNull(index + 1)?.takeIf { credits != null && stayedIn != episode.id }
        if (next != null && credits != null) {
            val countdownSec = if (settings.autoSkipCredits) (AUTO_SKIP_AFTER_MS / 1000L).toInt() else settings.nextCountdownSec
            val step = positionMs - lastPositionMs
            if (countedIn != episode.id) {
                countedIn = episode.id
                counted = 0L
            } else if (step in 0L..MAX_PLAYED_STEP_MS) {
                counted += step
            }
            lastPositionMs = positionMs
            val left = if (countdownSec > 0) (countdownSec - counted / 1000L).toInt() else 0
            // A converted stream also ends at each converted part; only its last 5 s are the title's
            // end (StreamLoader.restart converts the rest again).
            val ended = state == Player.STATE_ENDED && player.duration != C.TIME_UNSET && positionMs >= player.duration - 5_000L
            if (countdownSec > 0 && (left <= 0 || ended)) {
                publish(EpisodeInfo())
                onEpisode(next)
                return
            }
            publish(EpisodeInfo(true, NextEpisode(next), null, left))
            return
        }
        countedIn = -1L
        val skip = segment?.let { SkipSegment(skipLabel(it.type), it.startMs, it.endMs) }
        publish(EpisodeInfo(credits != null, null, skip, 0))
    }

    private fun publish(value: EpisodeInfo) {
        if (value != prompt) {
            prompt = value
            onPrompt(value)
        }
    }
}

/** How often the prompt looks at the position, in milliseconds. */
private const val PROMPT_LOOK_INTERVAL_MS = 500L

/** The longest step between two looks that is taken as played (a longer one is a seek), in milliseconds. */
private const val MAX_PLAYED_STEP_MS = 2_000L

/** How far into an intro, recap or the credits the settings' automatic skip waits, in milliseconds. */
private const val AUTO_SKIP_AFTER_MS = 3000L

/** The skip button's label for a marker type. */
private fun skipLabel(type: String): String = when (type) {
    "intro" -> "인트로 건너뛰기"
    "recap" -> "지난 줄거리 건너뛰기"
    else -> "미리보기 건너뛰기"
}

private val Marker.startMs: Long get() = (start * 1000.0).toLong()
private val Marker.endMs: Long get() = (end * 1000.0).toLong()
