/*
 * The values StagedSuspendInvoker's stages name: Kotlin's small refs and the flow abort under
 * their shrunk names (f83, d83, oh, f, ph0), a packed offset (on2), the interaction flags holder,
 * the bounds tracker, the settings screen's view model, and the episode and history syncers.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

// Kotlin's Ref.IntRef and Ref.BooleanRef under their shrunk names (element is a).
class f83 {
    @JvmField var a: Int = 0
}

class d83 {
    @JvmField var a: Boolean = false
}

// A flow under its shrunk name (distinctUntilChanged's upstream).
typealias ph0 = kotlinx.coroutines.flow.Flow<Any?>

/** kotlinx.coroutines' internal helpers under their shrunk names. */
object oh {
    // The NULL marker: a "no previous value" no emitted value is identical to.
    @JvmField val h: Any = Any()

    /**
     * updateUndispatchedCompletion: the undispatched coroutine among the caller frames whose
     * thread context must be restored later. No thread-context elements are in use here, so no
     * frame ever holds saved state and the answer is null (the caller restores at once).
     */
    @JvmStatic
    fun <T> O(continuation: Continuation<*>, context: CoroutineContext, oldValue: Any?): T? = null
}

/** kotlinx's AbortFlowException: thrown by a collector to stop the upstream after the value it wanted. */
class FlowAbort(@JvmField val owner: Any) : java.util.concurrent.CancellationException("Flow was aborted, no more elements needed") {
    override fun fillInStackTrace(): Throwable = this
}

// AbortFlowException(owner) under its shrunk name.
fun f(owner: Any): Throwable = FlowAbort(owner)

/** A packed offset or size (two floats: x in the high 32 bits, y in the low ones). */
class on2(@JvmField val a: Long) {
    companion object {
        private fun x(packed: Long) = Float.fromBits((packed ushr 32).toInt())

        private fun y(packed: Long) = Float.fromBits((packed and 0xffffffffL).toInt())

        private fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

        /** getDistance: the offset's length. */
        @JvmStatic
        fun c(packed: Long): Float = kotlin.math.sqrt(x(packed) * x(packed) + y(packed) * y(packed))

        /** minus: the difference of two offsets. */
        @JvmStatic
        fun d(first: Long, second: Long): Long = pack(x(first) - x(second), y(first) - y(second))
    }
}

// ---- stage 3: interaction flags (1 = focused, 2 = hovered, 4 = pressed)
class InteractionStateHolder {
    @JvmField val interactionFlags = FlagState()

    /** An int state; h sets it. */
    class FlagState {
        private val state = ObservableState(0)

        fun get(): Int = state.getValue() as Int

        fun h(value: Int) = state.setValue(value)
    }
}

// ---- stage 5: bounds following a size
/** Holds the current packed size; guard is the lock its direct updates run under. */
class BoundsTracker {
    @JvmField val guard = Any()
    @Volatile private var size = on2(0x7fc000007fc00000L)

    fun current(): on2 = size

    fun set(packed: Long) {
        size = on2(packed)
    }
}

/** Runs task under guard. */
fun runGuarded(guard: Any, task: () -> Unit) = synchronized(guard) { task() }

/** Stores a new size in the tracker at once. */
class BoundsUpdateTask(@JvmField val tracker: BoundsTracker, @JvmField val size: on2, @JvmField val extra: Any?) : () -> Unit {
    override fun invoke() = tracker.set(size.a)
}

/**
 * A launched task: kind 5 moves the tracker to the new size after one frame; kind 1 runs the
 * history syncer's pending episodes for the account.
 */
class LaunchedTask(@JvmField val target: Any?, @JvmField val value: Any?, completion: Continuation<Any?>?, @JvmField val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            5 -> {
                androidx.compose.runtime.withFrameNanos { }
                (target as BoundsTracker).set(value as Long)
            }
            else -> (target as HistorySyncer).syncPending(value as String?)
        }
    }
}

// ---- stage 6: the image cache setting
data class SettingsUiState(val imageCacheEnabled: Boolean = true)

class SettingsViewModel(@JvmField val appContext: Context) {
    @JvmField val uiState = MutableStateFlow(SettingsUiState())
}

// ---- stage 7: syncing watched episodes of the shown series
/** A series or episode as the details screen shows it. */
data class DetailsMedia(@JvmField val id: Long, @JvmField val type: String)

class DetailsAccount(@JvmField val id: String?)

/** What the details screen shows: the media, its account and whether it is loading. */
data class DetailsState(
    @JvmField val media: DetailsMedia? = null,
    @JvmField val account: DetailsAccount = DetailsAccount(null),
    @JvmField val isLoading: Boolean = false,
)

/** Sends the episode ids seen on a details screen to the server, one job at a time. */
class EpisodeSyncer(@JvmField val scope: CoroutineScope, @JvmField val send: suspend (DetailsMedia, String?, List<Long>) -> Unit) {
    @JvmField var authToken: String? = null
    @JvmField val state = MutableStateFlow(DetailsState())
    @JvmField val pendingIds = LinkedHashSet<Long>()
    @JvmField val seenIds = HashSet<Long>()
    @JvmField var syncJob: Job? = null
}

class DetailsScreenModel(@JvmField val episodeSyncer: EpisodeSyncer)

/** Sends the pending episode ids (taken under the syncer's lock) for the media and account. */
class EpisodeSyncTask(
    @JvmField val syncer: EpisodeSyncer, @JvmField val media: DetailsMedia, @JvmField val accountId: String?,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            val ids = synchronized(syncer.pendingIds) { syncer.pendingIds.toList().also { syncer.pendingIds.clear() } }
            if (ids.isEmpty()) return
            syncer.send(media, accountId, ids)
        }
    }
}

// ---- other stages: history syncing
/** A watch-history entry. */
class HistoryEntry(
    @JvmField val showId: String, @JvmField val seasonNumber: Long, @JvmField val episodeNumber: Long,
    @JvmField val type: MediaType,
)

/** A series and its id, as pending episodes are grouped. */
data class ShowKey(val show: DetailsMedia, val showId: String)

fun interface MediaResolver {
    fun resolve(entry: HistoryEntry): DetailsMedia?
}

class HistoryRepositories(@JvmField val mediaResolver: MediaResolver)

class HistoryDependencies(@JvmField val repositories: HistoryRepositories)

/** Collects the episodes of tracked shows from the watch history and sends them per show. */
class HistorySyncer(
    @JvmField val dependencies: HistoryDependencies, @JvmField val scope: CoroutineScope, @JvmField val accountId: String?,
    private val send: suspend (ShowKey, Set<Long>, String?) -> Unit,
) {
    @JvmField val pendingEpisodes = LinkedHashMap<ShowKey, MutableSet<Long>>()
    @JvmField val processedKeys = HashSet<String>()
    @JvmField var syncJob: Job? = null

    /** Sends every pending show's episodes, emptying pendingEpisodes. */
    suspend fun syncPending(accountId: String?) {
        while (pendingEpisodes.isNotEmpty()) {
            val key = pendingEpisodes.keys.first()
            val episodes = pendingEpisodes.remove(key) ?: continue
            send(key, episodes, accountId)
        }
    }
}
