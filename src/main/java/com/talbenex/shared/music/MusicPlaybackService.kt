/*
 * Runs music playback as a media session service. onCreate builds the player, media source,
 * presence publisher, preview controller, journal, restore manager and session, and links them
 * back to this service through callback and method-reference objects. Controllers all get the one
 * session from onGetSession, and session requests are routed to the methods named startQueue and
 * addToQueue and to restore.request. resetState empties every component; stopMusic first saves the
 * last journal entry, then resets and stops the service. The lateinit fields are assigned only in
 * onCreate, so no member that reads them may run before it.
 */
package com.talbenex.shared.music

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.util.TypedValue
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import com.talbenex.tv.MainActivity
import com.talbenex.tv.TvApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BuildersUtils
import unnamed.DataSourceFactory
import unnamed.ServerEntry
import unnamed.ServerInfo
import unnamed.AudioPlayer
import unnamed.AudioPlayerBuilder
import unnamed.AudioSinkBuilder
import unnamed.BinaryMethodRef
import unnamed.Checks
import unnamed.CoroutineTask
import unnamed.ItemList
import unnamed.ResumableTask
import unnamed.MediaCallback
import unnamed.CacheHolder
import unnamed.CounterRepository
import unnamed.MusicRenderersFactory
import unnamed.MusicServiceHooks
import unnamed.MusicSessionCallback
import unnamed.NetworkChangeHandler
import unnamed.MusicSessionPlayer
import unnamed.NullaryMethodRef
import unnamed.RetryHandler
import unnamed.PlaybackQueue
import unnamed.PlaybackAttempt
import unnamed.PlaybackEventHandler
import unnamed.PresenceController
import unnamed.ReconnectState
import unnamed.PlaybackSession
import unnamed.PreviewController
import unnamed.PlaylistLoader
import unnamed.ResumeState
import unnamed.LoadTask
import unnamed.SessionControllerInfo
import unnamed.SessionDefaults
import unnamed.SessionPlayer
import unnamed.SizedLoader
import unnamed.StandInExoPlayer
import unnamed.StandInPlayer
import unnamed.TernaryMethodRef
import unnamed.LyricsRepository
import unnamed.MusicUtils
import unnamed.MultiFunction
import unnamed.MultiStepCoroutine
import unnamed.PlaybackStateTracker
import unnamed.k
import java.util.LinkedHashSet

class MusicPlaybackService : MediaSessionService() {
    /**
     * The SupervisorJob keeps a failing child coroutine from cancelling its siblings. onDestroy
     * cancels the whole scope, which ends every task launched here.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    val listeners = ReconnectState()
    /** LoadTask stamps each play start here: the presence session's activation record. */
    val playbackStart: ReconnectState get() = listeners
    @JvmField
    var pendingResume = false
    /**
     * cancelResume clears pendingItem, but only resetState also clears pendingPosition.
     */
    @JvmField
    val resumeState = ResumeState()

    /** resumeState for the Java code that reads it through a getter (NetworkChangeHandler). */
    fun getResumeState(): ResumeState = resumeState

    /**
     * resetState resets this to 0.
     */
    @JvmField
    var pendingIndex = 0

    val app: TvApp get() = application as TvApp

    val serviceGraph get() = app.getAppGraph()

    lateinit var tickets: LyricsRepository
    lateinit var mediaSource: CacheHolder
    lateinit var player: AudioPlayer
    lateinit var presenceController: PresenceController

    lateinit var session: MediaSession
    lateinit var restore: PlaylistLoader
    lateinit var playQueue: PlaybackQueue
    lateinit var preview: PreviewController
    lateinit var playbackJournal: PlaybackStateTracker
    /**
     * Holds the ResumeTask that playCurrentItem started. Because playCurrentItem cancels the
     * previous job before launching a new one, only one job is tracked at a time.
     */
    var coroutineJob: Job? = null

    /**
     * This listener is registered on the player in onCreate, after the player is built.
     */
    val playerListener = PlaybackEventHandler(this)

    /**
     * Every controller receives the same session, so onCreate must already have assigned it.
     */
    override fun onGetSession(controllerInfo: SessionControllerInfo): MediaSession = session

    override fun onUpdateNotification(session: MediaSession, startInForegroundRequired: Boolean) {
        // After a stop the notification is left alone while items are still queued.
        if (playbackJournal.dirty && player.getMediaItemCount() != 0) {
            return
        }
        // Every other case runs the default handling, including a stopped journal with an empty
        // player, which is what resetState leaves.
        super.onUpdateNotification(session, startInForegroundRequired)
    }

    /**
     * Only the resume job and pendingItem are dropped here. Playback state and the queue are left
     * as they are.
     */
    fun cancelResume() {
        coroutineJob?.cancel()
        resumeState.helper = null
    }

    /**
     * Sets the code under the "musicError" key and replaces any earlier session extras. stopMusic
     * later clears them with Bundle.EMPTY.
     */
    fun sendError(code: String) {
        val extras = Bundle().apply { putString("musicError", code) }
        session.setSessionExtras(extras)
    }

    /**
     * MusicServiceHooks.onPauseForOtherPlayback calls this. Unlike resetState, it only pauses and
     * keeps the queue and items.
     */
    fun pauseForOtherPlayback() {
        cancelResume()
        presenceController.publisher.stop()
        player.setPlayWhenReady(false)
    }

    /**
     * ArtworkLoader calls this through the method reference built in onCreate, passing a nonce and
     * a token.
     */
    suspend fun readArtwork(
        nonce: String,
        token: String,
    ): Any? {
        // The ticket is looked up by nonce on the main dispatcher. If no ticket is found, the
        // method returns null and skips the artwork load entirely.
        val ticket =
            BuildersUtils.withContext(
                Dispatchers.Main.immediate,
                ResumableTask(this, nonce, null, 6.toByte()),
            ) as ServerEntry? ?: return null
        return serviceGraph.pairingManager.loadArtwork(ticket.view, token, ticket.admin)
    }

    /**
     * This returns silently when there is no current item, when no queue entry matches the item's
     * "musicView" extra, or when the media id does not parse as track ids. A resume is started
     * only when the player is not already set to play.
     */
    fun playCurrentItem(button: PlaybackAttempt?) {
        val mediaItem = player.getCurrentMediaItem() ?: return
        val playQueue = playQueue
        val view = mediaItem.requestMetadata.extras?.getString("musicView")
        val target = playQueue.find(view) ?: return
        val track = MusicUtils.parseTimestamp(mediaItem.mediaId) ?: return

        if (!player.getPlayWhenReady()) {
            cancelResume()
            coroutineJob = BuildersUtils.launch(scope, null, null, LoadTask(this, target, track, button, mediaItem), 3)
        }
    }

    /**
     * The session callback's set-items request: the items are prepared as addToQueue prepares
     * them and then start at startIndex and startPositionMs.
     */
    fun startQueue(
        items: List<MediaItem>,
        startIndex: Int,
        startPositionMs: Long,
    ): ListenableFuture<MediaSession.MediaItemsWithStartPosition> =
        Futures.transform(
            addToQueue(items),
            { prepared -> MediaSession.MediaItemsWithStartPosition(prepared, startIndex, startPositionMs) },
            MoreExecutors.directExecutor(),
        )

    /**
     * The session callback's add-items request. The work is MultiFunction kind 13 (the body of
     * this reference): it prepares every item into the play queue, or fails them all.
     */
    fun addToQueue(items: List<MediaItem>): ListenableFuture<List<MediaItem>> =
        MusicSessionCallback.toFuture(
            MultiFunction(
                1, this, MusicPlaybackService::class.java, "addToQueue",
                "addToQueue(Ljava/util/List;)Lcom/google/common/util/concurrent/ListenableFuture;", 0, 13.toByte(),
            ).invoke(items),
        )

    /** The presence session's error report (MultiFunction kind 14 does the same): stop, then show it. */
    fun pauseWithError(message: String) {
        stopMusic()
        sendError(message)
    }

    /** The network watcher's report; NetworkChangeHandler holds the body. */
    fun onNetworkChanged(connected: Boolean) {
        NetworkChangeHandler(this).invoke(connected, null)
    }

    /**
     * The build order follows the dependencies. The queue and tickets feed the media source, whose
     * data source factory feeds the player. The player and media feed presence, preview, journal
     * and restore, and these feed the session.
     */
    override fun onCreate() {
        super.onCreate()
        playQueue = PlaybackQueue(serviceGraph.pairingManager, scope)
        tickets = LyricsRepository(
            serviceGraph.pairingManager.scope,
            serviceGraph.pairingManager.sourceResolver,
        )
        val mediaSource = CacheHolder(
            serviceGraph.httpClient, tickets,
            MediaCallback(this, 0.toByte()),
        )
        this.mediaSource = mediaSource
        // A queued view not played yet (the next track of another library): the data source waits
        // for its server, resolved as a play resolves it.
        mediaSource.loader = CacheHolder.Loader { key ->
            val server = java.util.concurrent.CompletableFuture<ServerInfo?>()
            scope.launch {
                val resolved = runCatching { playQueue.find(key)?.let { serviceGraph.pairingManager.resolveSource(it.view, false, null) } }.getOrNull()
                resolved?.let { mediaSource.serverCache.entries[key] = it }
                server.complete(resolved)
            }
            server
        }

        val audioSink = AudioSinkBuilder(this).build()
        val dataSourceFactory = mediaSource.dataSourceFactory
        val renderers = MusicRenderersFactory(this, audioSink)
        // The renderers factory allows decoder fallback, so another decoder can be tried when the
        // first one fails.
        renderers.setExtensionRendererMode(1)
        renderers.setEnableDecoderFallback(true)
        val builder = AudioPlayerBuilder(this, renderers)
        // Each builder setter is guarded by a check that build has not happened yet. buildCalled
        // is set just before the player is constructed, so reusing the builder afterwards fails
        // these checks.
        builder.setMediaSourceFactory(dataSourceFactory)
        val loadControl = DefaultLoadControl.Builder().build()
        builder.setLoadControl(loadControl)
        // Without media decoders (Robolectric) the run asks for the stand-in player instead.
        val playerCore = if (StandInPlayer.wanted()) StandInExoPlayer.create(mainLooper) else builder.build()
        // Music content (2) for media usage (1), with audio focus handled by the player.
        playerCore.setAudioAttributes(AudioAttributes.Builder().setContentType(2).setUsage(1).build(), true)
        // The noisy-audio manager pauses playback when headphones are unplugged.
        playerCore.setHandleAudioBecomingNoisy(true)
        // Enabling the wake and Wi-Fi locks keeps device and network awake during playback.
        playerCore.setWakeMode(C.WAKE_MODE_NETWORK)
        playerCore.addListener(playerListener)
        player = playerCore

        // The publisher reports failures through the pauseWithError method reference, and stop is
        // called on it on every pause, reset and destroy path.
        val publisher = PlaybackSession(
            scope, MediaCallback(this, 1.toByte()), tickets,
            serviceGraph.deviceId, listeners,
            MultiFunction(
                1, this, MusicPlaybackService::class.java, "pauseWithError",
                "pauseWithError(Ljava/lang/String;)V", 0, 14.toByte(),
            ),
            RetryHandler(this, 0.toByte()),
        )
        presenceController = PresenceController(player, mediaSource, publisher)

        val previewPlayer = player
        val previewMedia = mediaSource
        // The preview controller shares the service's player, media, repository and scope. Its
        // pendingIds set is new here and is emptied by resetState.
        val previewController = PreviewController()
        previewController.player = previewPlayer
        previewController.media = previewMedia
        previewController.repository = serviceGraph.pairingManager
        previewController.scope = scope
        previewController.pendingIds = LinkedHashSet()
        preview = previewController

        playbackJournal = PlaybackStateTracker(
            player, playQueue,
            serviceGraph.pairingManager,
            app.repositoryHolder.value as CounterRepository,
            RetryHandler(this, 1.toByte()),
        )

        restore = PlaylistLoader(
            scope, player,
            playQueue,
            serviceGraph.pairingManager,
            app.repositoryHolder.value as CounterRepository,
            RetryHandler(this, 2.toByte()),
        )

        // The session player wraps the real player. It is given method references to cancelResume
        // and stopMusic, so session commands can cancel a resume or stop the service.
        val sessionPlayer = MusicSessionPlayer(
            player,
            RetryHandler(this, 3.toByte()),
            NullaryMethodRef(0, this, MusicPlaybackService::class.java, "cancelResume", "cancelResume()V", 0, 5.toByte()),
            NullaryMethodRef(0, this, MusicPlaybackService::class.java, "stopMusic", "stopMusic()V", 0, 6.toByte()),
        )
        // Session creation fails here if the wrapped player cannot advertise a session.
        Checks.checkArgument((sessionPlayer.player as SessionPlayer).canAdvertiseSession())
        val sessionExtras = Bundle()
        val sessionState = Bundle()
        val emptyItems = ItemList.EMPTY
        val context = app
        // Tapping the session opens MainActivity with "open_music" set to true.
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing matching intent, and
        // FLAG_IMMUTABLE keeps other apps from changing it.
        val sessionActivity = PendingIntent.getActivity(
            context, 0,
            Intent(context, MainActivity::class.java).putExtra(
                "open_music",
                true,
            ),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
        val sdk = Build.VERSION.SDK_INT
        // On API 31 and above, the session activity must be an activity intent.
        if (sdk >= 31) {
            Checks.checkArgument(sessionActivity.isActivity)
        }
        val artworkLoader = DataSourceFactory(
            scope,
            TernaryMethodRef(
                3, this, MusicPlaybackService::class.java, "readArtwork",
                "readArtwork(Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                0, 0.toByte(),
            ),
        )
        // Queue starts, restore requests and queue additions from controllers go through these
        // three references.
        val callback = MusicSessionCallback(
            TernaryMethodRef(
                3, this, MusicPlaybackService::class.java, "startQueue",
                "startQueue(Ljava/util/List;IJ)Lcom/google/common/util/concurrent/ListenableFuture;", 0, 1.toByte(),
            ),
            BinaryMethodRef(
                2, restore, PlaylistLoader::class.java, "request",
                "request(ZLkotlin/jvm/functions/Function0;)V", 0, 4.toByte(),
            ),
            MultiFunction(
                1, this, MusicPlaybackService::class.java, "addToQueue",
                "addToQueue(Ljava/util/List;)Lcom/google/common/util/concurrent/ListenableFuture;", 0, 13.toByte(),
            ),
        )
        val sizeLimit = SessionDefaults.artworkSizeLimit.get() as Int
        // Before API 27 artwork is requested at no less than 320dp.
        val artworkSize = if (sdk < 27) {
            // For example, a limit of 256 on a density 2.0 screen gives 320dp = 640px, so artwork
            // is requested at 640. From API 27 the limit of 256 is used as is.
            maxOf(
                sizeLimit,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 320.0f, resources.displayMetrics).toInt(),
            )
        } else {
            sizeLimit
        }
        val bitmapLoader = SizedLoader(artworkLoader, artworkSize, 14.toByte())
        // The session starts with three empty item lists and the extras and state bundles created
        // above.
        session = MediaSession.Builder(this, sessionPlayer)
            .setSessionActivity(sessionActivity)
            .setCallback(callback).setSessionExtras(sessionExtras).setBitmapLoader(bitmapLoader)
            .build()
        // These hooks are set only once the session exists, and onDestroy clears them. Outside
        // callers can reach stopMusic and pauseForOtherPlayback only while the service is alive.
        MusicServiceHooks.onStop =
            NullaryMethodRef(0, this, MusicPlaybackService::class.java, "stopMusic", "stopMusic()V", 0, 7.toByte())
        MusicServiceHooks.onPauseForOtherPlayback = NullaryMethodRef(
            0, this, MusicPlaybackService::class.java, "pauseForOtherPlayback",
            "pauseForOtherPlayback()V", 0, 8.toByte(),
        )

        // Both long-running tasks live in scope and end when onDestroy cancels it.
        BuildersUtils.launch(scope, null, null, MultiStepCoroutine(this, null, 7.toByte()), 3)
        BuildersUtils.launch(scope, null, null, k(this, null, 25.toByte()), 3)
    }

    /**
     * The hooks are cleared first so nothing outside can call into a service that is being torn
     * down. Any exception while unregistering or releasing the session is ignored, so
     * player.release still runs.
     */
    override fun onDestroy() {
        MusicServiceHooks.onStop = null
        MusicServiceHooks.onPauseForOtherPlayback = null
        presenceController.publisher.stop()
        scope.cancel()

        val activeSession = session
        try {
            // release unregisters the session from Media3's shared registry and releases it.
            activeSession.release()
        } catch (e: Exception) {
        }

        player.release()
        super.onDestroy()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        // Playback goes on without the task while something is still to be played (4 is the ended state).
        if (player.getPlayWhenReady() && player.getMediaItemCount() > 0 && player.getPlaybackState() != 4) {
            // Playback continues here, but the journal is flushed and its last entry saved, the
            // same save steps stopMusic takes.
            val playbackJournal = playbackJournal
            playbackJournal.updateQueue()
            val entry = playbackJournal.buildState()
            if (entry != null) {
                playbackJournal.reportPlayback(entry, true, false)
            }
            return
        }
        // When nothing is left to play, or playback is paused or ended, the whole service is
        // stopped.
        stopMusic()
    }

    /**
     * Returns every component to an empty state without stopping the service, and records the stop
     * time as elapsedRealtime.
     */
    fun resetState() {
        restore.job?.cancel()
        val playbackJournal = playbackJournal
        // onUpdateNotification reads this flag.
        playbackJournal.dirty = true
        playbackJournal.queue = emptyList<Any>()
        playbackJournal.currentState = null
        playbackJournal.lastState = null
        playbackJournal.reported = false
        playbackJournal.lastTimestamp = null
        playbackJournal.lastUpdateTime = SystemClock.elapsedRealtime()
        cancelResume()
        presenceController.publisher.stop()
        resumeState.helper = null
        resumeState.source = null
        pendingResume = false

        val playQueue = playQueue
        (playQueue.loadJob as Job?)?.cancel()
        playQueue.generation++
        playQueue.items = emptyMap()
        // The player is paused before it is stopped and cleared, leaving an item count of 0.
        player.setPlayWhenReady(false)
        player.stop()
        player.clearMediaItems()
        // Clearing the cache keeps items loaded before the reset from being served again.
        mediaSource.serverCache.entries.clear()

        (preview.pendingIds as LinkedHashSet<*>).clear()
        pendingIndex = 0
    }

    /**
     * This is reached from the session player, from MusicServiceHooks.onStop and from
     * onTaskRemoved. After saving and resetting, it clears the session extras, including any
     * musicError.
     */
    fun stopMusic() {
        val playbackJournal = playbackJournal
        playbackJournal.updateQueue()
        val entry = playbackJournal.buildState()
        if (entry != null) {
            playbackJournal.reportPlayback(entry, true, false)
        }
        resetState()
        session.setSessionExtras(Bundle.EMPTY)
        val stopEvents = MusicServiceHooks.stopEvents
        // The counter rises by one on every stop, for example from 2 to 3, so repeated stops each
        // change the value that observers see.
        stopEvents.value = stopEvents.value + 1L
        stopSelf()
    }

    companion object {
        const val NONE = 0
    }
}
