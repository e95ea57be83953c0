/*
 * Drives one playback screen: on creation it resolves a start for the requested content, opens
 * that start's stream sources, and builds a media item, optionally with external subtitle tracks,
 * for the player. A shared SampleClock guards every asynchronous step. closed marks the controller
 * as finished, and each stop, failure or episode change raises generation so that results from
 * older coroutines are dropped through isCurrent. The helpers get lambdas that read currentStream
 * and currentSource rather than copies, so they always see the values most recently set by
 * startPlayback, promote, load and onEpisodeChanged. Track choices are kept in SubtitleState and
 * reapplied when the same start is loaded again, and uiState (read-only as playerState) is the
 * state the UI observes.
 */
package unnamed

import android.app.ActivityManager
import android.app.Application
import android.net.Uri
import android.os.Process
import android.os.SystemClock
import androidx.lifecycle.ViewModel
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.TrackSelectionOverride
import androidx.lifecycle.viewModelScope
import java.util.Collections
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel owning the player and its helpers; all of them share viewModelScope, so clearing the
 * ViewModel cancels their coroutines with it.
 */
class SubtitlePlaybackController(
    private val application: Application,
    private val session: AppContainer,
    request: CacheEntryInfo,
    private val spoilerMode: Boolean,
) : ViewModel() {

    /**
     * The resolved start now playing. load, retries and the overlay handle compare it by identity
     * (===), so a new start object counts as a change even if its contents are equal.
     */
    var currentStream: PlaybackStart? = null
    /**
     * Stream source last handed to load or promote; reset to null on an episode change.
     */
    var currentSource: PlaybackSource? = null
    private var reloadJob: Job? = null
    /**
     * Coroutine running startPlayback; showError, onCleared and onEpisodeChanged cancel it before
     * anything new is started.
     */
    @JvmField var loadJob: Job? = null
    /** False while the player's activity is stopped (TvPlayerActivity): a start that answers then loads paused. */
    @JvmField var onScreen: Boolean = true

    /**
     * Replaced by PlayerAdController.withEpisodeTitle on an episode change, while contentId below
     * stays the value taken from the constructor argument.
     */
    private var request: CacheEntryInfo = request

    // The version (part) the launch asked for, as the key PlayerAdController.resolveAd looks up.
    val contentId: String = request.expiresAt.toString()

    // -------- state exposed to UI --------

    @JvmField val uiState = MutableStateFlow(
        PlayerUiState(
            true,
            null,
            emptyList(),
            TrackState(emptyList(), 1, 100, 0, false, 1.0F, emptyList(), 0L, false),
            CaptionStyle(-1, 0, true, false, 1.0F, 0.95F, false),
            request.displayName,
            "",
            EpisodeInfo(),
            null,
        )
    )
    val playerState: StateFlow<PlayerUiState> = uiState.asStateFlow()

    /**
     * closed, generation and changes are always changed together; once closed is true,
     * startPlayback, load and selectSubtitle do nothing.
     */
    @JvmField val sessionClock = SessionClock()
    private val clock = sessionClock

    /**
     * Shares uiState (through a StateStore) and the clock with this controller, so its writes reach
     * the same UI state.
     */
    @JvmField val subtitleLoader = PlaybackController(
        session,
        { currentStream },
        StateStore(uiState),
        viewModelScope,
        sessionClock,
        ::reloadSubtitles
    )

    /**
     * The settings give the seek steps in seconds, converted to milliseconds here; for example,
     * seekBackSec 30 becomes 30000 ms. Passthrough chooses the default renderers.
     */
    // The settings controller under the name ControlActionHandler kind 21 reads.
    @JvmField val playbackController = subtitleLoader

    @JvmField val player: AdjustedPlayer = run {
        val renderers = androidx.media3.exoplayer.trackselection.DefaultTrackSelector(application)
        val preferences = subtitleLoader.preferences
        // Without media decoders (Robolectric) the run asks for the stand-in player instead.
        val exoPlayer: androidx.media3.common.Player = if (StandInPlayer.wanted()) StandInExoPlayer.create(android.os.Looper.getMainLooper()) else buildPlayer(
            application,
            renderers,
            preferences.seekBackSec * 1000L,
            preferences.seekForwardSec * 1000L,
            preferences.passthrough
        )
        val activityManager = application.getSystemService(ActivityManager::class.java)
        // The subtitle overlay is only used on 64-bit devices that are not short on memory
        val overlay = if (activityManager != null) {
            val is64Bit = Process.is64Bit()
            val lowRamDevice = activityManager.isLowRamDevice
            val memoryClass = activityManager.memoryClass
            // All three conditions must hold; a 64-bit device with memoryClass 128 gets no
            // overlay, and player.listener stays null everywhere below.
            if (is64Bit && !lowRamDevice && memoryClass >= 192) {
                SubtitleOverlayController(session.playerHost)
            } else {
                null
            }
        } else {
            null
        }
        val core = AdjustedPlayer(exoPlayer, overlay)
        // Built from the core's current track selection parameters, given the codes "ko" and "kor"
        // (read as the preferred text languages; the no-argument step as also selecting undetermined
        // text languages), and written back to the player before any media is set.
        val builder = core.trackSelectionParameters.buildUpon()
        builder.setPreferredTextLanguages("ko", "kor")
        builder.setSelectUndeterminedTextLanguage(true)
        exoPlayer.trackSelectionParameters = builder.build()
        core
    }

    @JvmField val subtitleState = SubtitleState()

    /**
     * Calls updateSubtitles2 with a set of ints whenever it has new data for the current start.
     */
    private val tracker = SubtitleVerifier(viewModelScope, session.sessionTracker, ::updateSubtitles2)

    /** The same verifier, as PlayerListener reads it. */
    @JvmField val trackUpdater = tracker

    /**
     * The playback socket; it receives showError and promote, so a force_stop can end playback and
     * a source switch can change the current start and source.
     */
    @JvmField val playbackTracker = PlaybackRetryController(
        viewModelScope,
        session.config,
        { currentSource },
        ::showError,
        ::promote
    )

    /**
     * A retry reloads through load with playWhenReady true (the scheduled renewal, or any after the
     * screen has gone, with the player's, so a pause stays), and reads clock.generation lazily so it
     * sees the value at call time.
     */
    @JvmField val retryController: RetryController = run {
        val streams = session.sessionTracker
        RetryController(
            viewModelScope,
            streams::fetchStreamUrl,
            streams::renewTranscode,
            { currentStream },
            { currentSource },
            { source: PlaybackSource, positionMs: Long, scheduled: Boolean ->
                load(source, if (positionMs < 0L) player.currentPosition else positionMs, !scheduled && onScreen || player.playWhenReady) },
            { clock.generation },
            ::showError
        )
    }

    /**
     * Opens a start's sources by calling load (paused once the screen has gone while a conversion
     * or ticket was asked for), and reports its start to playbackTracker.begin or gives up
     * through showError.
     */
    @JvmField val streamLoader = StreamLoader(
        viewModelScope,
        session,
        player,
        { currentSource },
        { source: PlaybackSource, positionMs: Long, play: Boolean -> load(source, positionMs, play && onScreen) },
        playbackTracker::begin,
        ::showError
    )

    // The tracker's event sink: the report function its statuses (playing, paused) go to.
    @JvmField val positionTracker = PlaybackProgressTracker(viewModelScope, player) { ::reportStatus }

    private val analyticsTracker = PlaybackTelemetry(application, session, player, viewModelScope) { this.request }

    /**
     * An episode picked through this handler comes back into onEpisodeChanged.
     */
    private val transitionManager = SeekHandler(
        viewModelScope,
        player,
        { currentSource },
        { episode: Episode -> onEpisodeChanged(episode) },
        { currentStream }
    )

    init {
        // The series' episodes come from the server's season listing.
        transitionManager.episodeSource = { item -> session.playbackController.fetchSeasonEpisodes(item, spoilerMode) }
        // The skip and next-episode prompt goes into the UI state, under the player settings now.
        transitionManager.settings = { subtitleLoader.preferences }
        transitionManager.onPrompt = { prompt -> uiState.value = uiState.value.copy(segmentPrompt = prompt) }
        // A seek outside a converted stream's window converts it again from there.
        player.seeker = object : Transform2 {
            override fun invoke(position: Any?): Any? = streamLoader.reopen(position as Long)
        }
    }

    @JvmField val requestUpdater = PlayerAdController(
        session,
        player,
        viewModelScope,
        { currentStream },
        { transitionManager.series },
        spoilerMode,
        analyticsTracker
    )

    private val playerListener = PlayerListener(this)

    // -------- lifecycle --------
    init {
        // Looks in the cached category list only; with no match, or a match with a null name,
        // isVariety is false.
        val category = session.librariesRepository.currentPages().firstOrNull { it.id == request.mimeType }
        val name = category?.name
        // Case-sensitive containment check against a fixed escaped text.
        subtitleLoader.isVariety = category != null && name != null && name.contains("\uc608\ub2a5", false)
        // The saved subtitle scale reaches the overlay below, through the UI style.
        val value = uiState.value
        val subtitles = uiState.value.track
        val preferences = subtitleLoader.preferences
        // Seeds the UI subtitle state from stored preferences before playback starts, so the first
        // frame already shows the saved size, opacity, offset and scale.
        uiState.value = value.copy(
            track = subtitles.copy(
                size = preferences.subtitleSize,
                opacity = preferences.subtitleOpacity,
                offset = preferences.subtitleOffset,
                scale = preferences.subtitleScale
            ),
            style = subtitleLoader.buildStyle(),
        )
        // The overlay and its view, if the view is still referenced, get the same font scale as
        // the UI style.
        val overlay = player.listener
        if (overlay != null) {
            val fontScale = uiState.value.style.fontScale
            overlay.fontScale = fontScale
            val view = overlay.viewRef.get() as SubtitleView?
            view?.setFontScale(fontScale)
        }
        // The profile's default speed (기본 배속) from the first frame; the player keeps it for
        // the next episode.
        player.setPlaybackSpeed(preferences.speed)
        // Closed automatically when the ViewModel is cleared.
        addCloseable(analyticsTracker)
        player.addListener(playerListener)
        // Resolving the start and loading the episode list run as separate coroutines in parallel;
        // only the first is tracked in loadJob.
        loadJob = viewModelScope.launch { startPlayback(contentId) }
        viewModelScope.launch { transitionManager.load(request) }
    }

    /** The key a start's server-side playback session goes by: its session id. */
    private fun sessionKey(start: PlaybackStart): String = start.sessionId

    private fun reloadSubtitles() {
        subtitleLoader.reloadSubtitles()
    }

    /**
     * Lets playbackTracker switch to another start and source without going through load.
     */
    private fun promote(start: PlaybackStart, source: PlaybackSource) {
        currentStream = start
        currentSource = source
    }

    // -------- clear --------
    override fun onCleared() {
        // Closing the clock first makes any in-flight coroutine's later isCurrent check fail
        // before the helpers are torn down.
        val clock = this.clock
        if (!clock.closed) {
            clock.closed = true
            clock.generation += 1L
            clock.changes += 1L
        }
        requestUpdater.reset()
        loadJob?.cancel()
        reloadJob?.cancel()
        // Runs while the player still exists, so the stopped stats are taken from live state.
        stopPlayback()
        val player = this.player
        // The listener and the overlay are detached before the player's release call, which comes last.
        player.removeListener(playerListener)
        val overlay = player.listener
        if (overlay != null) {
            player.player.removeListener(overlay)
            overlay.reset()
            overlay.handle = null
            overlay.start = null
        }
        player.player.release()
    }

    /**
     * Resolves the request and applies the outcome only if no stop, failure or episode change
     * happened while resolve was suspended.
     */
    suspend fun startPlayback(contentId: String) {
        val clock = this.clock
        // Only the generation that started the request may apply its result
        val generation = (if (clock.closed) null else clock.generation) ?: return
        val (outcome, tracks) = requestUpdater.resolveAd(request, contentId)
        if (clock.isCurrent(generation)) {
            when (outcome) {
                is AdResult -> {
                    val start = outcome.ad
                    currentStream = start
                    tracker.update(start, tracks)
                    // True when at least one resolved track is not marked untagged.
                    val hasTagged = tracks.any { !it.info.untagged }
                    subtitleLoader.applyPlaybackState(start, true, hasTagged)
                    streamLoader.open(start, start.sources, onScreen)
                }
                is StreamLimitReached -> {
                    // The retry action relaunches startPlayback under loadJob; it gets the
                    // generation it was created under along with the clock and the state flow.
                    val retry = RetryAction(clock, generation, uiState) {
                        loadJob = viewModelScope.launch { startPlayback(contentId) }
                    }
                    val value = uiState.value
                    // Blank or null server messages fall back to a fixed text.
                    val message = outcome.message?.takeUnless { it.isBlank() }
                        ?: "\ub3d9\uc2dc\uc5d0 \uc7ac\uc0dd\ud560 \uc218 \uc788\ub294 \uc218\ub97c \ub118\uc5c8\uc2b5\ub2c8\ub2e4. \ub2e4\ub978 \uae30\uae30\uc758 \uc7ac\uc0dd\uc744 \ub05d\ub0b8 \ub4a4 \ub2e4\uc2dc \uc2dc\ub3c4\ud574 \uc8fc\uc138\uc694."
                    uiState.value = value.copy(loading = false, error = message, retry = retry)
                }
                // These outcomes go through fail, which closes the clock permanently and publishes
                // no retry action.
                TranscodeRequired -> showError("\uc774 \uc601\uc0c1\uc740 \uc11c\ubc84 \ubcc0\ud658\uc774 \ud544\uc694\ud574 \uc774 \uacc4\uc815\uc5d0\uc11c \uc7ac\uc0dd\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.")
                PlaybackOutcome.Rejected -> showError("\ud604\uc7ac \uacc4\uc815\uacfc \uae30\uae30\uc5d0\uc11c \uc81c\uacf5\ub418\ub294 \uc7ac\uc0dd \uc635\uc158\uc774 \uc5c6\uc2b5\ub2c8\ub2e4.")
                PlaybackOutcome.Unavailable -> showError("\uc7ac\uc0dd\uc744 \uc2dc\uc791\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uc7a0\uc2dc \ub4a4 \ub2e4\uc2dc \uc2dc\ub3c4\ud574 \uc8fc\uc138\uc694.")
            }
        }
    }

    /**
     * Applies a user-chosen track from the given group and index; ignored once the clock is
     * closed.
     */
    fun selectSubtitle(choice: TrackChoice) {
        if (!clock.closed) {
            val state = subtitleState
            val player = this.player
            val selections = state.selections
            val group = choice.group ?: return
            val index = choice.index
            val trackGroup = group.mediaTrackGroup
            // Key 1 is the audio track type
            selections[1] = SelectedTrack(trackGroup.id, group.getTrackFormat(index), index)
            val builder = player.trackSelectionParameters.buildUpon()
            builder.setOverrideForType(TrackSelectionOverride(trackGroup, index))
            player.player.trackSelectionParameters = builder.build()
        }
    }

    /**
     * Ends playback for good; the closed check makes repeated calls do nothing, so only the first
     * message is shown.
     */
    fun showError(message: String) {
        val clock = this.clock
        if (clock.closed) return
        clock.closed = true
        clock.generation += 1L
        clock.changes += 1L
        playbackTracker.reset()
        retryController.cancel()
        streamLoader.cancel()
        requestUpdater.reset()
        tracker.clear()
        val loader = subtitleLoader
        loader.pendingJob?.cancel()
        loader.pendingJob = null
        loadJob?.cancel()
        reloadJob?.cancel()
        player.stop()
        // retry is set to null, so after a failure the UI has no retry action.
        uiState.value = uiState.value.copy(loading = false, error = message, retry = null)
    }

    /**
     * Loads one source of the current start at positionMs. Returns false when the clock is closed
     * or there is no current start, and otherwise true only if this call's generation and start
     * are still current after setup.
     */
    fun load(
        stream: PlaybackSource,
        positionMs: Long,
        playWhenReady: Boolean
    ): Boolean {
        val clock = this.clock
        val generation = (if (clock.closed) null else clock.generation) ?: return false
        val start = currentStream ?: return false
        currentSource = stream
        session.flags.playbackActive = true
        val loader = subtitleLoader
        loader.pendingJob?.cancel()
        loader.pendingJob = null
        // Reset to the saved preference each time a source is loaded, discarding any offset left
        // over from the previous source.
        loader.offset = loader.preferences.subtitleOffset

        // Track types: 1 is audio, 3 is text
        val state = subtitleState
        val player = this.player
        val selections = state.selections
        // A different start object clears remembered selections and the manual and textDisabled
        // flags, and rebuilds the player's parameters with calls for types 3 and 1.
        if (state.start !== start) {
            selections.clear()
            state.manual = false
            state.textDisabled = null
            val builder = player.trackSelectionParameters.buildUpon()
            builder.clearOverridesOfType(3)
            builder.clearOverridesOfType(1)
            builder.setTrackTypeDisabled(3, false)
            player.player.trackSelectionParameters = builder.build()
        } else {
            // For the same start, the track now selected in each audio group, and in each text
            // group when the choice was manual, is remembered. An entry already stored for that
            // type is kept, so the first remembered choice wins.
            val groups = player.currentTracks.groups
            val remembered = groups.filter { group ->
                val type = group.mediaTrackGroup.type
                type == 1 || (state.manual && type == 3)
            }
            for (group in remembered) {
                val trackGroup = group.mediaTrackGroup
                // The first index in the group whose track is selected; a group with none selected is
                // skipped.
                val selectedIndex = (0 until group.length).firstOrNull { group.isTrackSelected(it) }
                if (selectedIndex != null && !selections.containsKey(trackGroup.type)) {
                    selections[trackGroup.type] = SelectedTrack(trackGroup.id, group.getTrackFormat(selectedIndex), selectedIndex)
                }
            }
            // Read only once per manual start: true if the player's current disabled track types
            // contain type 3.
            if (state.manual && state.textDisabled == null) {
                state.textDisabled = player.trackSelectionParameters.disabledTrackTypes.contains(3)
            }
        }
        state.start = start

        val tracker = this.tracker
        val application = this.application
        val session = this.session
        val offset = subtitleLoader.preferences.subtitleOffset
        val overlay = player.listener
        // External subtitles are only attached to streams without a window: a server transcode
        // (stream.live) carries the chosen subtitle in its own stream (HlsStreamLoader asks for it)
        val external = stream.live == null
        // The overlay is reset for every load, but disabled is cleared only when the start
        // changes, so an overlay disabled for this start stays disabled across source reloads.
        if (overlay != null) {
            overlay.reset()
            overlay.pendingCue = null
            if (overlay.start !== start) {
                overlay.start = start
                overlay.disabled = false
            }
            overlay.offsetMs = offset
            overlay.handle = if (external && !overlay.disabled) {
                // The handle disables the overlay only while the overlay still belongs to the
                // start it was created for; a handle kept from an older start has no effect.
                OverlayHandle { if (overlay.start === start) overlay.disabled = true }
            } else {
                null
            }
        }
        val sources: Iterable<ResolvedSubtitle> = if (external) tracker.subtitles else emptyList()
        val httpClient = session.httpClient
        val headers = session.sessionTracker.buildHeaders(start, stream)
        // Header map for the primary client is cleared and refilled under a lock, so headers from
        // a previous source are not kept.
        val primary = n22(httpClient)
        val properties = primary.b as oc1
        synchronized(properties) {
            properties.b = null
            properties.a.clear()
            properties.a.putAll(headers)
        }
        val secondary = n22(httpClient)
        val handle = overlay?.handle
        // Maps each subtitle URL that resolveSubtitleUrl rewrites to that source's headers;
        // sources it returns null for are left out.
        val rewritten = sources.mapNotNull { source ->
            val url = resolveSubtitleUrl(source, handle)
            if (url != null) Pair(url, source.headers) else null
        }.toMap()
        // Original URLs map to their headers, and rewritten URLs are added on top; when a key
        // appears in both, the rewritten entry wins because the right-hand map of + overrides.
        val urlHeaders = sources.associate { it.url to it.headers } + rewritten
        val rewrittenUrls = rewritten.keys
        val toggle = handle?.toggle
        // Without a handle or toggle, onFailure is null.
        val onDisable = if (toggle != null) toggle::disable else null
        val factoryConfig = FactoryConfig()
        factoryConfig.primary = primary
        factoryConfig.secondary = secondary
        factoryConfig.overrides = urlHeaders
        factoryConfig.overrideKeys = rewrittenUrls
        factoryConfig.onFailure = onDisable
        val dataSourceFactory = oc1(application, factoryConfig)
        // Uses the same prefixed id built for each subtitle configuration below, so the media
        // source factory can match the tracks it is given.
        val subtitleIds = sources.map { "talbenex-sub-" + it.info.id }.toSet()
        val mediaSourceFactory = SubtitleMediaSourceFactory(dataSourceFactory, offset, subtitleIds, handle)
        val url = stream.url
        // External sources each become a subtitle configuration. A rewritten URL is typed
        // text/x-ssa, and otherwise the original URL is used as text/vtt.
        // Media3's MediaItem and its configurations are built through their public builders (the
        // compiled code called their constructors): an empty media id, default clipping, DRM and
        // request metadata, no stream keys.
        val mediaItem: MediaItem = if (external) {
            val selected = start.metadata.defaultSubtitle as SubtitleInfo?
            val selectedId: Long? = selected?.id
            val configurations = sources.map { source ->
                val resolved = resolveSubtitleUrl(source, overlay?.handle)
                val info = source.info
                val builder = MediaItem.SubtitleConfiguration.Builder(Uri.parse(resolved ?: source.url))
                builder.setMimeType(MimeTypes.normalizeMimeType(if (resolved == null) "text/vtt" else "text/x-ssa"))
                // Untagged tracks get no language code.
                builder.setLanguage(if (info.untagged) null else "ko")
                builder.setLabel("\ud55c\uad6d\uc5b4 \u00b7 \uc678\ubd80 \uc790\ub9c9")
                builder.setId("talbenex-sub-" + info.id)
                val id = info.id
                // Only the track whose id equals the start's default subtitle id gets 1. For
                // example, with default id 7, source 7 gets 1 and all others 0; with no default,
                // every track gets 0.
                builder.setSelectionFlags(if (selectedId == null || id != selectedId) 0 else 1)
                builder.build()
            }
            val uri = Uri.parse(url)
            MediaItem.Builder().setMediaId("").setUri(uri).setSubtitleConfigurations(configurations).build()
        } else {
            val uri = Uri.parse(url)
            // Live playback keeps normal speed: minimum and maximum playback speed 1.
            val live = MediaItem.LiveConfiguration.Builder().setMinPlaybackSpeed(1.0F).setMaxPlaybackSpeed(1.0F).build()
            MediaItem.Builder().setMediaId("").setUri(uri).setMimeType("application/x-mpegURL")
                .setLiveConfiguration(live).build()
        }
        val mediaSource = mediaSourceFactory.c(mediaItem)
        val core = this.player
        val live = stream.live
        // Built only for sources with a window (a server transcode's); the end is null when the
        // start's metadata has no range.
        val liveWindow = if (live != null) {
            val liveStart = live.startMs
            val range = start.metadata.liveRange as LiveRange?
            val liveEnd = if (range != null) range.endMs as Long? else null
            // AdjustedPlayer's offsets: the window start in bits and its end in target (kind 2, a tag
            // nothing reads).
            BitmaskInput(liveStart, liveEnd, 2.toByte())
        } else {
            null
        }
        core.adOffsets = liveWindow
        core.pendingPosition = -1L
        // Live positions are relative to the start of the live window
        val startPositionMs = if (liveWindow != null) {
            // For example, positionMs 125000 with a window start of 100000 gives 25000, and
            // positionMs 90000 gives 0 after clamping.
            val offsetMs = positionMs - liveWindow.bits
            if (offsetMs < 0L) 0L else offsetMs
        } else {
            positionMs
        }
        val exoPlayer = core.player
        val mediaSources = Collections.singletonList(mediaSource)
        // Replaces the playlist with this single source, at index 0, starting at the computed
        // position. The stand-in player (no decoders here) takes the media item instead.
        if (exoPlayer is androidx.media3.exoplayer.ExoPlayer) {
            exoPlayer.setMediaSources(mediaSources, 0, startPositionMs)
        } else {
            exoPlayer.setMediaItems(Collections.singletonList(mediaItem), 0, startPositionMs)
        }
        // Each following step is repeated only while this call's generation and start are still
        // current, so nothing is prepared or started once another path has moved on.
        if (this.clock.isCurrent(generation) && currentStream === start) {
            val player2 = this.player
            val telemetry = analyticsTracker
            // loadAtMs is recorded once per telemetry session; onEpisodeChanged resets it to -1.
            // resumed becomes 1 when loading from a non-zero position.
            if (telemetry.loadAtMs < 0L) {
                telemetry.loadAtMs = SystemClock.elapsedRealtime() - telemetry.createdAtMs
                telemetry.resumed = if (positionMs > 0L) 1 else 0
            }
            player2.prepare()
        }
        if (this.clock.isCurrent(generation) && currentStream === start) {
            this.player.playWhenReady = playWhenReady
        }
        if (this.clock.isCurrent(generation) && currentStream === start) {
            // Any pending refresh is cancelled. reissued is reset only for a new start, and the
            // remembered source is dropped if a different source is being loaded.
            val retry = retryController
            retry.cancel()
            if (retry.start !== start) {
                retry.start = start
                retry.reissued = false
            }
            if (retry.source !== stream) {
                retry.source = null
            }
            val ttlSeconds = stream.refreshAfterSec
            // A refresh is scheduled only for a ready source with an expiry and a positive TTL,
            // limited to 10 to 3600 seconds. For example, TTL 5 becomes 10000 ms, TTL 7200 becomes
            // 3600000 ms, and TTL 0 schedules nothing.
            val ttl: Int? = if (stream.status != "ready" || stream.refreshUrl == null || ttlSeconds <= 0) null else ttlSeconds
            val refreshDelayMs: Long? = if (ttl != null) ttl.coerceIn(10, 3600) * 1000L else null
            if (refreshDelayMs != null) {
                val delayMs = refreshDelayMs
                retry.refreshJob = retry.scope.launch {
                    delay(delayMs)
                    retry.refreshSource()
                }
            }
        }
        return this.clock.isCurrent(generation) && currentStream === start
    }

    /** The skip prompt's button: jumps past the segment offered now (intro or recap). */
    fun skip() {
        val segment = uiState.value.segmentPrompt.skipSegment ?: return
        player.seekTo(segment.endMs)
    }

    /** The credits prompt's next button: switches to the episode offered next. */
    fun next() {
        val next = uiState.value.segmentPrompt.nextEpisode ?: return
        onEpisodeChanged(next.episode)
    }

    /** The credits prompt's stay button: hides the next-episode offer and keeps playing the credits. */
    fun stayInCredits() {
        transitionManager.stay()
    }

    /**
     * Switches to another episode without closing the clock. Raising the generation invalidates
     * in-flight work while later loads stay allowed; picking the episode already requested does
     * nothing.
     */
    fun onEpisodeChanged(episode: Episode) {
        val episodeId = episode.id
        val clock = this.clock
        if (!clock.closed && episodeId != request.modifiedAt) {
            clock.generation += 1L
            clock.changes += 1L
            stopPlayback()
            loadJob?.cancel()
            reloadJob?.cancel()
            val telemetry = analyticsTracker
            // The old telemetry session is flushed with the reason "episode" before every counter
            // is reset under a new random session id.
            telemetry.flush("episode")
            val sessionId = UUID.randomUUID().toString()
            telemetry.sessionId = sessionId
            telemetry.createdAtMs = SystemClock.elapsedRealtime()
            telemetry.firstFrameAtMs = -1L
            telemetry.loadAtMs = -1L
            telemetry.readyAtMs = -1L
            telemetry.endedAtMs = -1L
            telemetry.stallCount = 0
            telemetry.resumed = 0
            telemetry.seekCount = 0
            telemetry.stallMs = 0L
            telemetry.playedMs = 0L
            telemetry.bufferedMs = 0L
            telemetry.errorCount = 0
            telemetry.completed = false
            telemetry.lastError = ""
            telemetry.failure = null
            request = PlayerAdController.withEpisodeTitle(request, episode)
            val previous = currentStream
            // The previous start's key is taken before currentStream is cleared, then released
            // inside the new loadJob right before startPlayback runs.
            val previousKey = if (previous != null) sessionKey(previous) else null
            player.stop()
            currentStream = null
            currentSource = null
            // The UI returns to loading, with subtitles marked unavailable, external tracks
            // emptied, and no error or retry action.
            val subtitles = uiState.value.track.copy(available = false, entries = emptyList())
            uiState.value = uiState.value.copy(
                loading = true,
                error = null,
                track = subtitles,
                title = request.displayName,
                statusText = "",
                retry = null
            )
            val seek = transitionManager
            seek.select(episodeId, seek.series.id)
            loadJob = viewModelScope.launch {
                if (previousKey != null) session.sessionTracker.release(previousKey)
                startPlayback(contentId)
            }
        }
    }

    /**
     * Stops progress work and reports the played time. Stats are reported only when a start, a
     * source and an active snapshot all exist.
     */
    fun stopPlayback() {
        tracker.clear()
        val loader = subtitleLoader
        loader.pendingJob?.cancel()
        loader.pendingJob = null
        val start = currentStream
        val source = currentSource
        val position = positionTracker
        position.buffer?.cancel()
        if (position.startedAtMs > 0L) {
            val played = position.accumulatedMs
            // Adds the time since the last resume to playedMs. For example, resumedAtMs 10000, now
            // 25000 and playedMs 3000 give 18000.
            position.accumulatedMs = SystemClock.elapsedRealtime() - position.startedAtMs + played
        }
        position.startedAtMs = 0L
        val stats = if (position.sessionActive) position.snapshot("stopped") else null
        position.sessionActive = false
        position.accumulatedMs = 0L
        val progress = playbackTracker
        if (start != null && source != null && stats != null) {
            progress.lastStats = stats
            val events = progress.events
            if (events != null) {
                val config = progress.config
                events.send(
                    playbackStoppedEvent(start, stats, source, config.deviceId, config.sessionToken)
                )
            }
            // Launched on session.appScope instead of viewModelScope, so clearing this ViewModel
            // does not cancel it through viewModelScope.
            session.appScope.launch { session.sessionTracker.reportProgress(start, stats, source) }
        }
        progress.reset()
        retryController.cancel()
        streamLoader.cancel()
    }

    /**
     * Takes a status from positionTracker (playing every ten seconds, paused when playback stops)
     * for the start and source now playing: it becomes the last position report, goes out on
     * ws/playback when that is open, and is posted to playback/progress, as stopPlayback does with
     * the stopped one.
     */
    private fun reportStatus(status: ProgressPosition) {
        val start = currentStream ?: return
        val source = currentSource ?: return
        val progress = playbackTracker
        progress.lastStats = status
        // Played on (the playing status comes after ten seconds of play): a later break may be
        // re-decided again.
        if (status.state == "playing") retryController.reissued = false
        val events = progress.events
        if (events != null) {
            val config = progress.config
            events.send(buildPlaybackMessage(start, status, source, config.deviceId, config.sessionToken))
        }
        session.appScope.launch { session.sessionTracker.reportProgress(start, status, source) }
    }

    /**
     * Rebuilds the subtitle menu from the player's text groups and, unless the user chose
     * manually, selects a track automatically. Only options whose kind for the given set is
     * non-null are listed.
     */
    fun updateSubtitles2(subtitles: Set<Int>) {
        if (!this.clock.closed) {
            val state = subtitleState
            val player = this.player
            // Track type 3 is text
            val groups = player.currentTracks.groups
            val textGroups = groups.filter { it.mediaTrackGroup.type == 3 }
            val options = ArrayList<TrackChoice>()
            for (group in textGroups) {
                // Only formats the group reports as supported are offered.
                val supported = (0 until group.length).filter { group.isTrackSupported(it) }
                val built = supported.map { index ->
                    val format = group.getTrackFormat(index)
                    // A missing or blank format label falls back to a fixed text.
                    val label = format.label?.takeUnless { it.isBlank() }
                        ?: "\ud55c\uad6d\uc5b4 \u00b7 \ub0b4\uc7a5 \uc790\ub9c9"
                    TrackChoice(label, group, index, group.isTrackSelected(index))
                }
                options.addAll(built.filter { it.kind(subtitles) != null })
            }
            val offSelected = options.none { it.selected }
            // An extra entry with no group and index -1 stands for turning subtitles off; it is
            // selected when no listed track is.
            val allOptions = options + TrackChoice("\uc790\ub9c9 \ub044\uae30", null, -1, offSelected)
            val manual = state.manual
            val textSelected = player.currentTracks.groups.any { it.mediaTrackGroup.type == 3 && it.isSelected }
            if (!manual) {
                val kinds = allOptions.mapNotNull { option ->
                    val kind = option.kind(subtitles)
                    if (kind != null) Pair(option, kind) else null
                }
                val kindList = kinds.map { it.second }
                // TAGGED is preferred over VERIFIED_EXTERNAL; if neither kind is present,
                // preferred is null and no candidate matches it.
                val preferred = listOf(SubtitleKind.TAGGED, SubtitleKind.VERIFIED_EXTERNAL)
                    .firstOrNull { kindList.contains(it) }
                val candidates = kinds.filter { it.second == preferred }.map { it.first }
                // A candidate already selected is kept. Otherwise the first with bit 1 set in its
                // format's e value is taken, or else the first candidate.
                var pick = candidates.firstOrNull { it.selected }
                if (pick == null) {
                    // Prefer a track flagged as default, else the first one
                    pick = candidates.firstOrNull { ((it.format?.selectionFlags ?: 0) and 1) != 0 }
                        ?: candidates.firstOrNull()
                }
                // The selection changes only when the pick is not already selected, or when there
                // is no pick but a text track is selected, which turns text off.
                if (pick != null && !pick.selected || pick == null && textSelected) {
                    selectSubtitleOption(player, pick)
                }
            } else if (textSelected) {
                // With a manual choice, text is turned off only if a text track is selected but
                // none of the listed options is.
                if (allOptions.none { it.group != null && it.selected }) {
                    selectSubtitleOption(player, null)
                }
            }
            val loader = subtitleLoader
            val flow = loader.stateFlow
            val value = flow.value
            val subtitleUi = value.track
            // Subtitles count as available when any option, the off entry included, has a non-null
            // sourceKey.
            val available = allOptions.any { it.sourceKey() != null }
            flow.value = value.copy(
                captions = allOptions,
                track = subtitleUi.copy(available = available)
            )
        }
    }

    /**
     * Automatic subtitle choice: selects the option's text track, or turns text off when there is
     * no option (or it is the off entry). Earlier text overrides are dropped first.
     */
    private fun selectSubtitleOption(player: AdjustedPlayer, option: TrackChoice?) {
        val group = option?.group
        val builder = player.trackSelectionParameters.buildUpon()
        builder.clearOverridesOfType(3)
        if (group == null) {
            builder.setTrackTypeDisabled(3, true)
        } else {
            builder.setTrackTypeDisabled(3, false)
            builder.addOverride(TrackSelectionOverride(group.mediaTrackGroup, option.index))
        }
        player.player.trackSelectionParameters = builder.build()
    }

    /**
     * The raw ASS/SSA file of an external track (subtitles/raw/{id}, with the WebVTT URL's query,
     * as SubtitleRawLoader asks for it) for the overlay to render: only while the load has an
     * overlay handle and for a track in that format; null otherwise, and the player keeps the
     * track's WebVTT URL (subtitles/track/{id}.vtt).
     */
    private fun resolveSubtitleUrl(source: ResolvedSubtitle, handle: OverlayHandle?): String? {
        if (handle == null) return null
        val format = source.info.format.lowercase()
        if (format != "ass" && format != "ssa") return null
        return source.rawUrl()
    }
}

// The container's playback flags are the app-wide ones: one container serves the whole app.
private val AppContainer.flags: PlaybackFlags get() = PlaybackFlags

// The start's default subtitle is one of its subtitle tracks.
private typealias SubtitleInfo = SubtitleTrack
