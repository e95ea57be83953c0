/*
 * The values JobRunner's jobs name: the motion host and its mutator (variant 0), the preload
 * session (1), the stream fetcher (2), the playback host that resolves an ad start (3, also
 * CacheRefresher's host) and the load results it gets back.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.media3.common.Player
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// ---- variant 0: a motion run under a mutator
enum class MutationPriority { Default, UserInput, PreventUserInput }

/** The scope a mutation's block runs in. */
class MotionScope(@JvmField val priority: MutationPriority)

/** Runs one mutation at a time (Compose's MutatorMutex): a new one waits for the running one. */
class Mutator {
    private val mutex = Mutex()

    // As a MutatorMutex's entry (FetchContinuation kind 2): the mutation's priority and its job.
    @JvmField var priority: MutatePriority = MutatePriority.Default
    @JvmField var job: Job? = null

    constructor()

    constructor(priority: MutatePriority, job: Job) {
        this.priority = priority
        this.job = job
    }

    /** A mutation may interrupt one of the same or a lower priority. */
    fun canInterrupt(other: Mutator): Boolean = priority >= other.priority

    fun cancel() {
        job?.cancel(MutationInterruptedException("Mutation interrupted"))
    }

    suspend fun <R> mutate(priority: MutationPriority, block: suspend MotionScope.() -> R): R =
        mutex.withLock { MotionScope(priority).block() }
}

/** Reports the end of a motion: markDone on success, then finish with the cancellation cause, if any. */
class MotionCompletion {
    @JvmField @Volatile var done = false
    @JvmField @Volatile var cause: Throwable? = null

    fun markDone() {
        done = true
    }

    fun finish(cause: Throwable?) {
        this.cause = cause
    }
}

/** What a motion runs on: running while it runs, pending until it has finished. */
class MotionHost {
    @JvmField val completion = MotionCompletion()
    @JvmField val mutator = Mutator()
    @JvmField @Volatile var running = false
    @JvmField @Volatile var pending = false
}

/** Moves towards its target over a duration. */
fun interface MotionTarget {
    suspend fun moveTo(fraction: Float)
}

/** Steps the target from 0 to 1 over timeout milliseconds (the spec's duration when timeout is 0). */
class MotionTask(
    @JvmField val target: MotionTarget, @JvmField val host: MotionHost, @JvmField val spec: MotionSpec,
    @JvmField val timeout: Long, @JvmField val job: Job?,
) {
    suspend fun execute(scope: MotionScope) {
        val duration = if (timeout > 0L) timeout else spec.durationMillis.toLong()
        if (spec.delayMillis > 0) kotlinx.coroutines.delay(spec.delayMillis.toLong())
        val frames = maxOf(1L, duration / 16L)
        for (frame in 1..frames) {
            if (job != null && !job.isActive) return
            target.moveTo(frame.toFloat() / frames)
            if (frame < frames) kotlinx.coroutines.delay(16L)
        }
    }
}

// ---- variant 1: preloading
class PreloadRequest(@JvmField val id: String?)

class PreloadResult(@JvmField val items: List<*>)

fun interface Condition {
    fun check(): Any?
}

fun interface ResultCallback {
    fun onResult(result: PreloadResult)
}

/** A preload: its loader, the lock held while it runs, and where its result goes. */
class PreloadSession(loader: PreloadLoader) {
    @JvmField val client = PreloadClient(loader)
    @JvmField val lock = PreloadLock()

    fun deliver(result: PreloadResult, callback: ResultCallback) = callback.onResult(result)

    class PreloadClient(@JvmField val loader: PreloadLoader)

    /** Held from the preload's start until release. */
    class PreloadLock {
        @JvmField @Volatile var held = true

        fun release(owner: Any?) {
            held = false
        }
    }
}

fun interface PreloadLoader {
    suspend fun load(request: PreloadRequest, timeout: Long): Any?
}

// ---- variant 2: fetching a stream
class StreamRequest(@JvmField val id: String?)

class StreamSettings(@JvmField val quality: String?)

/** Loads playable sources for stream requests; only the latest request (by requestId) counts. */
abstract class StreamFetcher {
    @JvmField @Volatile var requestId = 0L
    @JvmField @Volatile var loading = false
    @JvmField var readySource: PlaybackSource? = null
    abstract val emptyListener: EmptyListener
    abstract val listener: LoadedListener
    abstract val settingsSource: java.util.function.Supplier<Any?>

    abstract suspend fun fetch(request: StreamRequest, requestId: Long, quality: String?, bitrate: Int?): Any?

    fun isCurrent(request: StreamRequest, requestId: Long): Boolean = this.requestId == requestId

    fun interface EmptyListener {
        fun onEmpty()
    }

    fun interface LoadedListener {
        fun onLoaded(id: String?, source: PlaybackSource, settings: StreamSettings)
    }
}

// ---- variant 3: resolving an ad start (and CacheRefresher's host)
open class LoadResult {
    // The outcomes of a request that changes the server's state (ResumableTask kind 9,
    // RefreshTask): Done (2xx), Full (409), Missing (404/403), Failed (any other or no answer).
    companion object {
        @JvmField val Done = LoadResult()
        @JvmField val Full = LoadResult()
        @JvmField val Missing = LoadResult()
        @JvmField val Failed = LoadResult()
    }
}

class LoadSuccess(@JvmField val source: PlaybackSource) : LoadResult()

class LoadFailure(@JvmField val message: String?, @JvmField val exception: Throwable? = null) : LoadResult()

object LoadUnavailable : LoadResult()

/** The player's session: the position and play-when-ready to restore after a resolve. */
class PlaybackHostSession(@JvmField val player: Player) {
    @JvmField @Volatile var pendingPosition = 0L
    @JvmField @Volatile var pendingPlayWhenReady = false

    /** The state a source is checked against: position and play-when-ready. */
    fun snapshot(): Pair<Long, Boolean> = Pair(pendingPosition, pendingPlayWhenReady)
}

/** Hosts playback of ad starts: resolves them to sources, checks, caches and plays them. */
abstract class PlaybackHost(@JvmField val session: PlaybackHostSession) {
    @JvmField val lock = Mutex()
    @JvmField val currentItem = AtomicReference<Pair<PlaybackStart, PlaybackSource?>?>(null)
    @JvmField @Volatile var pendingRequest: Any? = null
    abstract val resolver: Resolver
    abstract val messages: Messages
    abstract val validator: Validator
    abstract val cache: SourceCache

    abstract fun play(start: PlaybackStart, source: PlaybackSource?)

    fun interface Resolver {
        suspend fun resolve(start: PlaybackStart, position: Long, requested: PlaybackSource?): LoadResult
    }

    fun interface Messages {
        fun show(text: String)
    }

    fun interface Validator {
        fun accepts(source: PlaybackSource, position: Long, state: Any?): Any?
    }

    fun interface SourceCache {
        fun store(start: PlaybackStart, source: PlaybackSource)
    }
}
