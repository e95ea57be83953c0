/*
 * Keeps a music player's screen state in step with a media controller connected to
 * MusicPlaybackService. It publishes that state as a MusicPlayerState flow and a separate position
 * flow, and it also handles requests from the search session. Play requests and control actions
 * made before a connected controller exists are parked in pendingPlay and pendingActions while a
 * connection starts; drainPending later runs the queued actions in order. updateState rebuilds the
 * whole state from the controller, including queue rows, an audio format label, the lyrics key and
 * cover art loaded in the background. A settings change tears down and rebuilds the connection,
 * and a delayed start tries to resume a saved queue for the signed-in user.
 */
package unnamed

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.LruCache
import androidx.lifecycle.viewModelScope
import androidx.media3.common.util.Util
import androidx.media3.session.MediaController
import com.talbenex.shared.music.MusicPlaybackService
import com.talbenex.tv.TvApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.Executor

class MusicViewModel(
    val app: Application,
    repository: MusicLibraryRepository,
    val adminMode: Boolean
) : ScopedViewModel() {

    @JvmField
    val tvApp = app as TvApp
    /**
     * Shared by loadArtwork and the cover loading in updateState, so both paths reuse the same
     * bitmap and URI caches.
     */
    val artworkCache = Exchange().also {
        it.repository = repository
        it.adminMode = adminMode
        it.bitmapCache = CoverBitmapCache(12582912)
        it.uriCache = LruCache(256)
    }
    /**
     * The search session gets this view model's loadArtwork, control and start as callbacks, so
     * its playback requests go through the same queueing and connection logic.
     */
    @JvmField
    val session = MusicSearchViewModel(tvApp, repository, adminMode, viewModelScope, ::loadArtwork, ::control, ::start)
    val queueState = QueueLyricsState(app, repository, adminMode, viewModelScope)

    @JvmField
    val stateHolder = FlowHolder()
    val _state = MutableStateFlow(MusicPlayerState())
    // Screens collect this as playerState.
    @JvmField
    val playerState = _state.asStateFlow()

    val _position = MutableStateFlow(0L)
    val position = _position.asStateFlow()

    /**
     * With one slot of extra buffer, the non-suspending tryEmit in start can hand over one pending
     * signal to a slow collector instead of failing.
     */
    val _events = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val events = _events.asSharedFlow()

    val settingsFlow = (tvApp.repositoryHolder.value as CounterRepository).counterFlow

    var player: PlayerController? = null
    var playbackHandler: PlaybackHandler? = null
    var artworkJob: Job? = null
    var pendingPlay: PendingPlay? = null
    var loading = false
    // Set while a connection is rebuilt for the saved queue (resumeLastSession); its connect offers it.
    var resumeOnConnect = false
    var reconnectJob: Job? = null

    // Set while the admin-mode command is on its way to the session.
    var adminCommandPending = false

    /**
     * Control actions waiting for a connected controller, kept first in, first out and run by
     * drainPending.
     */
    val pendingActions = ArrayDeque<(PlayerController) -> Unit>()

    // Made before init: its first connect runs at once (the counter flow is a state flow) and hands
    // the controller its listener.
    val controllerListener = MusicControllerListener(this)
    val playerListener = MusicPlayerListener(this)

    init {
        val resumeDelayMs: Long = MusicConfig.resumeDelayMs.value
        viewModelScope.launch {
            delay(resumeDelayMs)
            resumeLastSession()
        }
        viewModelScope.launch {
            var previous: Long? = null
            // connect is called on every emission but returns early while playbackHandler is set,
            // so a repeated equal value never builds a second controller. Only a real change from
            // a previous value forces a disconnect first, and loading is set so reconnect does not
            // skip the new connection.
            settingsFlow.collectLatest { settings ->
                if (previous != null && previous != settings) {
                    disconnect()
                    loading = true
                }
                previous = settings
                connect()
            }
        }
    }

    fun start(queue: List<PlayerMediaItem>, startIndex: Int, shuffle: Boolean) {
        session.playRequestCounter.element += 1L
        _events.tryEmit(Unit)
        val uc = PendingPlay(queue = queue, startIndex = startIndex, shuffle = shuffle)
        val player = player
        // With a connected controller the queue is applied at once: shuffled play sets the items
        // without a start index, while ordered play starts at startIndex from position 0.
        if (player != null && player.isConnected) {
            player.setShuffleModeEnabled(shuffle)
            if (shuffle) player.setMediaItems(queue) else player.setMediaItems(queue, startIndex, 0L)
            player.play()
            return
        }
        // A controller that exists but is not connected is dropped. The request is then kept in
        // pendingPlay, which also stops reconnect from bailing out, and a fresh connection is
        // started.
        if (player != null) disconnect()
        pendingPlay = uc
        connect()
    }

    override fun onCleared() = reset()

    /**
     * Queued work is cleared and jobs are cancelled before disconnecting, so nothing left over
     * runs against the next controller. The lyrics state is refreshed only when a track key had
     * been set.
     */
    fun reset() {
        pendingPlay = null
        loading = false
        pendingActions.clear()
        reconnectJob?.cancel()
        reconnectJob = null
        artworkJob?.cancel()
        disconnect()
        if (queueState.trackKey != null) {
            queueState.trackKey = null
            queueState.loaded = false
            queueState.refresh()
        }
        _state.value = MusicPlayerState()
        _position.value = 0L
    }

    fun connect() {
        // One connection attempt at a time: disconnect must clear playbackHandler before a new
        // controller can be built.
        if (playbackHandler != null) return
        val context: Context = app
        val name = ComponentName(context, MusicPlaybackService::class.java)
        val token = PlaybackSessionToken(context, name)
        val connectionHints = Bundle.EMPTY
        val looper = Util.getCurrentOrMainLooper()
        // A bitmap loader is supplied only for a legacy session token (Media3's hidden token types
        // 100 and 101); otherwise none is set.
        val bitmapLoader = if (token.type >= 100) {
            CachingBitmapLoader(UriBitmapLoader(context))
        } else null
        // The builder creates the controller on looper and completes handler once it connects.
        val uy = MediaController.Builder(context, token).setConnectionHints(connectionHints)
            .setListener(controllerListener).setApplicationLooper(looper)
        if (bitmapLoader != null) uy.setBitmapLoader(bitmapLoader)
        val handler: PlaybackHandler = uy.buildAsync()
        this.playbackHandler = handler
        val callback = ControllerConnectCallback(this, handler)
        // Context.mainExecutor exists only from API 28; older devices get an executor that posts
        // to a Handler on the main looper, so the connect callback runs on the main thread either
        // way.
        val executor: Executor = if (Build.VERSION.SDK_INT >= 28) {
            context.mainExecutor
        } else {
            PostingExecutor(Handler(context.mainLooper))
        }
        handler.addListener(FutureCallbackListener(handler, callback), executor)
    }

    // control under the name ControlActionHandler sends player commands (LongPayload, IntPayload) with.
    fun sendEvent(action: (PlayerController) -> Unit) = control(action)

    // Runs the action right away when connected, otherwise queues it until the controller is ready.
    fun control(action: (PlayerController) -> Unit) {
        val player = player
        // While the admin command is pending, actions are queued even on a connected controller,
        // so they run after that command.
        if (player != null && player.isConnected && !adminCommandPending) {
            action(player)
            return
        }
        // When the state is inactive the action is dropped, not queued. A reconnect starts when
        // there is a controller that is not connected, or when there is neither a controller nor a
        // handler. Having no controller but a handler means a connection is already underway, so
        // the action just waits.
        if (_state.value.connected) {
            pendingActions.addLast(action)
            if ((player == null || !player.isConnected) && (player != null || playbackHandler == null)) {
                reconnect()
            }
        }
    }

    suspend fun loadArtwork(artistId: String, albumId: String?): Backdrop {
        // A cover URI is built only when an album id is given; no album or a null result from the
        // cache both give Backdrop.EMPTY.
        val uri = if (albumId != null) {
            Uri.Builder().scheme("talbenex-artwork").authority("cover").appendPath(artistId).appendPath(albumId).build()
        } else null
        if (uri == null) return Backdrop.EMPTY
        return withContext(Dispatchers.IO) { artworkCache.loadCover(uri) } ?: Backdrop.EMPTY
    }

    fun disconnect() {
        // Clearing the flag here keeps control from queueing forever after a connection drops
        // mid-command.
        adminCommandPending = false
        player?.removeListener(playerListener)
        player = null
        val handler = playbackHandler
        playbackHandler = null
        // The handler's future is released only after the fields are cleared, so a later connect
        // starts from a clean slate.
        if (handler != null) MediaController.releaseFuture(handler)
    }

    fun reconnect() {
        disconnect()
        // Mask 128 | 131072 keeps the cover and error and clears connected.
        _state.update { MusicPlayerState.copy(it, it.cover, 128 or 131072) }
        val job = reconnectJob
        // Returns when a reconnect job is still running, or when nothing needs a connection: the
        // state reports inactive, no play is pending and nothing is loading.
        if (job != null && job.isActive || !_state.value.connected && pendingPlay == null && !loading) return
        reconnectJob = viewModelScope.launch { connect() }
    }

    // The player screen's controls; each goes through control, so it waits for a connection.
    // shuffle flips shuffle mode.
    fun shuffle() = control { it.setShuffleModeEnabled(!it.shuffleModeEnabled) }

    fun previous() = control { it.seekToPrevious() }

    // Pauses while playing (as updateState counts playing) and plays otherwise; an ended queue
    // restarts from its first item's default position.
    fun toggle() = control {
        if (it.playWhenReady && it.playbackState != 4) {
            it.pause()
        } else {
            if (it.playbackState == 4) it.seekToDefaultPosition(0)
            it.play()
        }
    }

    fun next() = control { it.seekToNext() }

    // Steps the repeat mode off (0) -> all (2) -> one (1) -> off.
    fun repeat() = control {
        it.setRepeatMode(
            when (it.repeatMode) {
                0 -> 2
                2 -> 1
                else -> 0
            }
        )
    }

    fun drainPending(uy: PlayerController) {
        while (true) {
            // Stops as soon as the controller is no longer connected, so the remaining actions
            // stay queued for the next connection.
            if (pendingActions.isEmpty() || !uy.isConnected) return
            pendingActions.removeFirst().invoke(uy)
        }
    }

    fun updateState(uy: PlayerController, rebuildQueue: Boolean) {
        val previous = _state.value
        val previousArtwork = previous.artwork
        val item = uy.currentMediaItem
        val metadata = item?.mediaMetadata
        val rawDuration = uy.duration
        // When the controller reports that constant, or has no duration, the duration falls back
        // to the musicDurationMs extra and then to 0.
        val duration = (if (rawDuration == -9223372036854775807L) null else rawDuration)
            ?: metadata?.extras?.getLong("musicDurationMs")
            ?: 0L
        // A lyrics key exists only when the request metadata carries a musicView extra and
        // MusicUtils.parseTimestamp accepts the media id; otherwise it is null.
        val uy2 = if (item != null) {
            val view = item.requestMetadata?.extras?.getString("musicView")
            if (view != null) {
                MusicUtils.parseTimestamp(item.mediaId)?.let { MusicLyricsTrackKey(view, it) }
            } else null
        } else null
        val mediaMetadata = metadata?.artworkUri

        // When rebuildQueue is false the previous rows are reused unchanged, which avoids walking
        // every item on each update.
        val queue = if (rebuildQueue) {
            val count = uy.mediaItemCount
            val list = ArrayList<MusicQueueRow>(count)
            for (i in 0 until count) {
                val queueItem = uy.getMediaItemAt(i)
                val queueMetadata = queueItem.mediaMetadata
                // The row id puts the index before the media id, so the same track queued twice
                // gives distinct ids such as "0:abc" and "1:abc".
                list += MusicQueueRow(
                    "" + i + ":" + queueItem.mediaId,
                    queueMetadata.title?.toString() ?: "",
                    queueMetadata.artist?.toString() ?: ""
                )
            }
            list
        } else previous.queue

        val rowIndex = if (item == null) -1 else uy.currentMediaItemIndex
        val title = metadata?.title?.toString() ?: ""
        val artist = metadata?.artist?.toString() ?: ""
        val album = metadata?.albumTitle?.toString() ?: ""
        // The old cover is kept only while the artwork URI is unchanged; a new URI shows NONE
        // until the load started further down finishes.
        val artwork = if (mediaMetadata != previousArtwork) Backdrop.EMPTY else previous.cover

        val shuffleEnabled = uy.shuffleModeEnabled
        val isPlaying = uy.playWhenReady && uy.playbackState != 4
        // The controller checks that it is called on its own thread.
        val impl = uy
        val isLoading = impl.isConnected && impl.isLoading
        val hasNext = uy.hasNextMediaItem()
        val hasPrevious = uy.hasPreviousMediaItem()
        val isSeekable = uy.isCurrentMediaItemSeekable
        val repeatMode = uy.repeatMode

        // Describes the first selected audio track, e.g. "MP3 320kbps" or "FLAC24 bit 96kHz".
        var audioFormat: String? = null
        val groups = uy.currentTracks.groups.listIterator(0)
        search@ while (groups.hasNext()) {
            val next = groups.next()
            if (next.type == 1 && next.isSelected) {
                val count = next.length
                for (i in 0 until count) {
                    if (next.isTrackSelected(i)) {
                        val format = next.getTrackFormat(i)
                        // Maps the PCM encoding constants to a bit depth, with 0 for any other
                        // encoding; only 24 or 32 ends up in the label.
                        val bitDepth = when (format.pcmEncoding) {
                            2, 268435456 -> 16
                            1342177280 -> 24
                            1610612736 -> 32
                            21 -> 24
                            22 -> 32
                            else -> 0
                        }
                        if (AudioFormatOverride.label.value != null) {
                            PlaybackErrors.unsupported()
                            return
                        }
                        val mime = format.sampleMimeType
                        val sampleRate = format.sampleRate
                        val bitrate = format.bitrate
                        val container = when (mime) {
                            "audio/mpeg" -> "MP3"
                            "audio/alac" -> "M4A"
                            "audio/mp4a-latm" -> "M4A"
                            else -> null
                        }
                        // Compressed containers with a known bitrate show rounded kbps: 319500
                        // becomes (319500 + 500) / 1000 = 320.
                        audioFormat = if (container != null && bitrate > 0) {
                            container + " " + (bitrate + 500L) / 1000L + "kbps"
                        } else if (sampleRate > 0 && mime != null) {
                            val codec = when (mime) {
                                "audio/vorbis" -> "Vorbis"
                                "audio/mp4a-latm" -> "AAC"
                                "audio/raw" -> "PCM"
                                "audio/alac" -> "ALAC"
                                "audio/flac" -> "FLAC"
                                "audio/mpeg" -> "MP3"
                                "audio/opus" -> "Opus"
                                else -> null
                            }
                            if (codec != null) {
                                // Sample rate 44100 gives 44 and a remainder of "100", which is
                                // trimmed to "1", so the label reads "44.1". 48000 gives a
                                // remainder of "000", which trims to empty, so the label reads
                                // "48".
                                val kilohertz = sampleRate / 1000
                                val fraction = (sampleRate % 1000).toString().padStart(3, '0').trimEnd('0')
                                val rate = if (fraction.length == 0) kilohertz.toString() else "$kilohertz.$fraction"
                                val depth = if (codec == "FLAC" && listOf(24, 32).contains(bitDepth)) "$bitDepth bit" else ""
                                codec + depth + " " + rate + "kHz"
                            } else null
                        } else null
                        // Only the first selected track of the first matching group is described.
                        break@search
                    }
                }
            }
        }

        val sessionImpl = uy
        // The error text is read from the session extras only while connected; otherwise an empty
        // bundle gives null.
        val error = (if (sessionImpl.isConnected) sessionImpl.sessionExtras else Bundle.EMPTY).getString("musicError")
        // MusicPlayerState is Java, so its fields go in declaration order: connected, queue,
        // index, title, artist, album, artwork, cover, audible (loading), playing, hasPrevious,
        // hasNext, canSeek, shuffle, repeat, duration, quality (the format label), error, lyricsTrack.
        _state.value = MusicPlayerState(
            true, queue, rowIndex, title, artist, album, mediaMetadata, artwork,
            isLoading, isPlaying, hasPrevious, hasNext, isSeekable, shuffleEnabled,
            repeatMode, duration, audioFormat, error, uy2
        )

        queueState.let { queueState ->
            if (queueState.trackKey != uy2) {
                queueState.trackKey = uy2
                queueState.loaded = false
                queueState.refresh()
            }
        }
        // The position is read from the current player field rather than from uy, and is clamped
        // at 0 so a negative offset never reaches the UI.
        val player = player
        if (player != null) {
            val offset = player.currentPosition
            val calculatedPosition = offset.coerceAtLeast(0L)
            _position.value = calculatedPosition
        }
        if (mediaMetadata != previousArtwork) {
            val job = artworkJob
            job?.cancel()
            // The previous cover load is cancelled when the URI changes. The result is applied
            // only if the state still shows the same URI, so a slow load for an earlier track
            // cannot overwrite the current cover.
            artworkJob = if (mediaMetadata != null) viewModelScope.launch {
                val cover = withContext(Dispatchers.IO) { artworkCache.loadCover(mediaMetadata) } ?: Backdrop.EMPTY
                // Mask 1 | 131072 keeps connected and error and takes the new cover.
                _state.update { if (it.artwork == mediaMetadata) MusicPlayerState.copy(it, cover, 1 or 131072) else it }
            } else null
        }
    }

    // Reconnects to the playback service when the signed-in user still has a saved queue.
    suspend fun resumeLastSession() {
        val userId = tvApp.accounts().current.userId() ?: return
        val saved = (tvApp.repositoryHolder.value as CounterRepository).store.readSnapshot() as PersistedState?
        // The user id is compared again after loading the saved queue, so the queue is ignored if
        // the signed-in user changed in the meantime.
        if (saved != null && saved.userId == userId && saved.items.isNotEmpty() && tvApp.accounts().current.userId() == userId) {
            val player = player
            if (player != null && player.isConnected) {
                // A connected controller with an empty queue gets the admin command, unless one is
                // already in flight. A missing or unconnected controller is rebuilt, with loading
                // set so reconnect will not skip it.
                if (player.mediaItemCount == 0 && !adminCommandPending) {
                    sendAdminCommand(player)
                    return
                }
            } else {
                if (player != null) disconnect()
                loading = true
                resumeOnConnect = true
                connect()
            }
        }
    }

    fun sendAdminCommand(uy: PlayerController) {
        // Set before sending so control queues all actions until the flag is cleared; the listener
        // runs on the main thread by the same API 28 rule as connect.
        adminCommandPending = true
        val extras = Bundle()
        extras.putBoolean("musicAdmin", adminMode)
        val wq = uy.sendCustomCommand(MusicCommands.ADMIN_MODE, extras)
        val listener = AdminCommandListener(this, uy)
        val executor: Executor = if (Build.VERSION.SDK_INT >= 28) {
            app.mainExecutor
        } else {
            PostingExecutor(Handler(app.mainLooper))
        }
        wq.addListener(listener, executor)
    }

    /** stateHolder as StateMachineAction kind 8 reaches it (the artist selection is written there). */
    fun getStateHolder(): FlowHolder = stateHolder
}
