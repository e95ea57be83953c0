/*
 * Runs one of three suspendable jobs, chosen by the stateIndex byte that each secondary
 * constructor fixes. The eight untyped slots hold different values per job, and invoke casts them
 * back in constructor order. Job 0 unwraps three zb1 holders through their element field and hands them
 * to dn0.a. Job 1 runs dn0.b, registers component callbacks under a lock, may store the result in
 * a cache, and wraps it in zt3. Job 2 resolves a play request on a MusicPlaybackService and starts
 * the player, but only while the request is still wanted.
 */
package unnamed

import android.os.Bundle
import androidx.media3.common.MediaItem
import com.talbenex.shared.music.MusicPlaybackService
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope

/**
 * Each branch of invoke casts these slots back to fixed types, so moving an argument in a
 * secondary constructor makes that branch throw ClassCastException.
 */
class LoadTask private constructor(
    private val stateIndex: Byte,
    private val engine: Any?,
    private val request: Any?,
    private val data: Any?,
    private val listener: Any?,
    private val options: Any?,
    private val target: Any?,
    private val extra: Any?
) : suspend (CoroutineScope) -> Any? {

    /**
     * sourceRef lands in the options slot, componentsRef in target and optionsRef in extra, and
     * branch 0 reads the b field of each.
     */
    constructor(
        dn: dn0,
        sourceRef: zb1,
        componentsRef: zb1,
        request: n91,
        data: Any?,
        optionsRef: zb1,
        listener: m4
    ) : this(0, dn, request, data, listener, sourceRef, componentsRef, optionsRef)

    constructor(
        dn: dn0,
        request: n91,
        data: Any?,
        options: kq2,
        listener: m4,
        key: b52?,
        state: z53?
    ) : this(1, dn, request, data, listener, options, key, state)

    /**
     * engine and options stay null, and the service sits in target and playRequest in extra,
     * because branch 2 reads only those slots.
     */
    constructor(
        service: MusicPlaybackService,
        playRequest: ServerEntry,
        origin: AccountId,
        start: PlaybackAttempt?,
        token: MediaItem
    ) : this(2, null, origin, start, token, null, service, playRequest)

    /**
     * Every branch returns the result of its one job, and the else branch returns Unit.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (stateIndex.toInt()) {
            0 -> {
                return (engine as dn0).a(
                    (options as zb1).element as mo3,
                    (target as zb1).element as z00,
                    request as n91,
                    data,
                    (extra as zb1).element as kq2,
                    listener as m4
                )
            }
            1 -> {
                val dn = engine as dn0
                val result = dn.b(request as n91, data, options as kq2, listener as m4)
                val callbacks = dn.b
                // The lock makes the check and set of callbacks.e atomic, so concurrent loads
                // register the callbacks only once; if the weak reference has been cleared,
                // callbacks.b() runs instead.
                synchronized(callbacks) {
                    val loader = (callbacks.b as WeakReference<*>).get() as v53?
                    if (loader != null) {
                        // Registers the component callbacks once a context is known.
                        if (callbacks.e == null) {
                            val context = loader.a.a
                            callbacks.e = context
                            context.registerComponentCallbacks(callbacks.d as ea)
                        }
                    } else {
                        callbacks.b()
                    }
                }
                val holder = dn.d
                val key = target as b52?
                val imageRequest = request as n91
                var cached = false
                // Caching needs a non-null key, a true j.b flag on the request and a true
                // result.a.c(); otherwise cached stays false.
                if (key != null && imageRequest.j.b && result.a.c()) {
                    val cache = (holder.b as v53).c()
                    if (cache != null) {
                        val extras = LinkedHashMap<String, Any>()
                        // A result with a disk key gets both entries, for example is_sampled and a
                        // disk key "k"; without a disk key only "coil#is_sampled" is stored.
                        extras["coil#is_sampled"] = result.b
                        val diskKey = result.d
                        if (diskKey != null) {
                            extras["coil#disk_cache_key"] = diskKey
                        }
                        val image = result.a
                        val immutableExtras = FlowExtensions.toImmutable(extras)
                        synchronized(cache.c) {
                            val size = image.e()
                            // A negative size throws IllegalStateException out of invoke, so
                            // nothing is stored and no zt3 is returned.
                            check(size >= 0L) { "Image size must be non-negative: $size" }
                            cache.a.b(key, image, immutableExtras, size)
                            cached = true
                        }
                    }
                }
                val state = extra as z53?
                return zt3(
                    result.a,
                    imageRequest,
                    result.c,
                    if (cached) key else null,
                    result.d,
                    result.b,
                    state != null && state.a
                )
            }
            else -> {
                val origin = request as AccountId
                val playRequest = extra as ServerEntry
                val start = data as PlaybackAttempt?
                val service = target as MusicPlaybackService
                // The old source is read before resolving so that it can be compared by identity
                // with the resolved one.
                val previous = service.mediaSource.sourceFor(playRequest.item.sourceId)
                val stillWanted = TaskRunnable(service, listener as MediaItem, start, 9.toByte())
                val resolved = resolvePlayback(
                    service.playQueue,
                    playRequest,
                    service.mediaSource,
                    service.tickets,
                    origin,
                    start?.expiresAtMs,
                    stillWanted
                )
                // The resolved playback is applied only while the check still holds.
                if (resolved != null && (stillWanted() as Boolean)) {
                    val message = resolved.message
                    if (message != null) {
                        service.sendError(message)
                    } else {
                        val source = resolved.source
                        if (source != null) {
                            val position = start?.positionMs
                            // The rewind and the possible stop both run before the seek and
                            // prepare below, so the player is reset before it gets its new
                            // position.
                            if (service.player.playbackState == 4) {
                                service.player.seekToDefaultPosition()
                            }
                            // The stop is skipped when the resolved source is the same object as
                            // before, when its id is "main", or when the player already reports
                            // state 1.
                            if (previous !== source && source.id != "main") {
                                if (service.player.playbackState != 1) {
                                    service.player.stop()
                                }
                            }
                            val journal = service.playbackJournal
                            // The flag is read and then cleared before flushing, so each time it
                            // is set yields at most one flush and one log entry.
                            val pending = journal.dirty
                            journal.dirty = false
                            if (pending) {
                                journal.updateQueue()
                                val entry = journal.buildState()
                                if (entry != null) {
                                    PlaybackStateTracker.reportPlaybackDefault(journal, entry, 4)
                                }
                            }
                            service.session.setSessionExtras(Bundle.EMPTY)
                            service.pendingResume = position != null
                            // Without a start position only the hooks run; with one, the player
                            // seeks to that position within its current item.
                            if (position == null) {
                                PlaybackHooks.primary?.callback()
                                PlaybackHooks.secondary?.callback()
                            } else {
                                val player = service.player
                                player.seekTo(player.currentMediaItemIndex, position)
                            }
                            service.player.prepare()
                            // The start record gets its origin, time and active flag just before
                            // playback begins.
                            val startRecord = service.playbackStart
                            startRecord.origin = origin
                            startRecord.startedAt = PlaybackClock.now()
                            startRecord.active = true
                            service.player.playWhenReady = true
                        }
                    }
                }
                return Unit
            }
        }
    }
}
