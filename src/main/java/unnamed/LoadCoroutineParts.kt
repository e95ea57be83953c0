/*
 * The values and tasks LoadCoroutine's kinds name, grouped by kind: what each body casts its
 * captured slots to, and the suspend tasks it starts or waits for. The tasks take (captured
 * values..., completion, kind) like the app's other suspend lambdas and run as
 * suspend CoroutineScope.() -> Any? blocks under BuildersUtils.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession
import androidx.media3.common.Player
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex

// Runs a suspend block for a hand-written state machine that passes its own continuation; returns
// COROUTINE_SUSPENDED when the block suspended.
internal fun stepWith(continuation: Continuation<*>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

// update(expected, value) on a state: writes value when expected is null or still the current value.
fun ObservableState.update(expected: Any?, value: Any?): Boolean {
    if (expected != null && getValue() !== expected) return false
    setValue(value)
    return true
}

// ---- kind 0: a channel flow's producer body
typealias ChannelScope = ProducerScope<Any?>

/** What a channel flow listens to. */
interface ChannelSource

/** Where a channel flow's values go. */
interface ChannelSink

/**
 * Kind 0: keeps the channel flow open until its collector goes away, then runs the callback
 * (the unregister action). Kind 8: runs a worker's sync step with the caller's frame clock.
 */
class ChainedTask(
    @JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val fourth: Any?,
    completion: Continuation<Any?>?, @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<Any?>?, kind: Byte) :
        this(first, second, third, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind.toInt()) {
        0 -> (first as ChannelScope).awaitClose { (second as Callback).accept(null) }
        else -> (second as SyncStep).invoke(scope)
    }
}

// ---- kind 1: animating a value to a target
/** A value animated towards a target: targetState holds the target, currentValue the value now. */
class Animator(initial: Any?) {
    @JvmField val targetState = ObservableState(initial)
    @JvmField val valueState = ObservableState(initial)

    fun currentValue(): Any? = valueState.getValue()

    companion object {
        /** Moves the animator to target: the value jumps there once the spec's duration has passed. */
        @JvmStatic
        fun animateTo(animator: Animator, target: Any?, spec: MotionSpec, continuation: Continuation<Any?>): Any? =
            stepWith(continuation) {
                animator.targetState.setValue(target)
                if (spec.durationMillis > 0) kotlinx.coroutines.delay(spec.durationMillis.toLong())
                animator.valueState.setValue(target)
                UnitValue.INSTANCE
            }
    }
}

/** How an animation moves: its duration and delay in milliseconds. */
class MotionSpec(@JvmField val durationMillis: Int = 300, @JvmField val delayMillis: Int = 0)

// ---- kind 2: scroll capture
/** Answers a platform scroll-capture request with the bounds it captured. */
fun interface ScrollCaptureHandler {
    fun onCapture(session: ScrollCaptureSession, bounds: IntBounds, continuation: Continuation<Any?>): Any?
}

/** Integer edges of a rectangle (left, top, right, bottom). */
data class IntBounds(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int)

object BoundsConverter {
    @JvmStatic
    fun toRect(bounds: IntBounds): Rect = Rect(bounds.left, bounds.top, bounds.right, bounds.bottom)
}

// ---- kinds 3, 4 and 18: a content screen's view model
/** Loads the options of an item and refreshes a section's items. */
interface ContentRepository {
    fun loadOptions(item: PlaybackItem, useCache: Boolean, continuation: Continuation<Any?>): Any?
}

interface ContentDataSource {
    fun refresh(source: ContentSource, items: List<*>, useCache: Boolean, continuation: Continuation<Any?>): Any?
}

/** What a content screen loads from. */
interface ContentSource

/** The sections of a screen (the player's controls focus them; content screens cache items per id). */
enum class Section {
    Library,
    // The music detail screen's other control cells (MediaComposeUtils.renderMediaDetailContent).
    Sort,
    Genre,
    Region;

    val id: String get() = name
}

/** The view model of a content screen. */
class ContentViewModel(
    @JvmField val repository: ContentRepository,
    @JvmField val dataSource: ContentDataSource,
    @JvmField val useCache: Boolean,
) {
    @JvmField val uiState = ObservableState(ContentState(1))

    // The last item list loaded per section id.
    @JvmField val cache = HashMap<Any?, Any?>()
}

/** A catalog of entries a content screen shows. */
class Catalog(@JvmField val id: Any?)

/** Holds the handle through which a catalog's entries are reloaded. */
class EntryHolder(@JvmField val handle: Any?)

object Support {
    /** Reloads a catalog's entries for the source through the handle (a suspend (source, catalog) function). */
    @JvmStatic
    fun reloadEntries(viewModel: ContentViewModel, source: ContentSource, catalog: Catalog, handle: Any?, continuation: Continuation<Any?>): Any? =
        stepWith(continuation) {
            val loaded = (handle as suspend (Any?, Any?) -> Any?).invoke(source, catalog) as List<*>?
            if (loaded != null) {
                viewModel.cache[catalog.id] = loaded
                val state = viewModel.uiState.getValue() as ContentState
                if (state.catalog == catalog) {
                    viewModel.uiState.update(null, ContentState.copy(state, null, null, loaded, null, null, null, 0L, null, null, 0x1fb))
                }
            }
            UnitValue.INSTANCE
        }
}

// ---- kind 5: following a multi-step operation
/** One step of a multi-step operation. */
open class StepState

class StepProgress(@JvmField val done: Int, @JvmField val total: Int) : StepState()

class StepDone(@JvmField val value: Any?) : StepState()

class StepFailed(@JvmField val error: Throwable?) : StepState()

// ---- kind 6: writing into a state
enum class UpdateMode { SYNC, NONE, SET }

/** Fills a state holder from its source. */
fun interface StateSync {
    fun sync(holder: StateHolder, continuation: Continuation<Any?>): Any?
}

// ---- kind 7: preparing a player
/** Prepares the player with the controller's entries; start tells it to play once ready. */
class PrepareTask(
    @JvmField val player: Player, @JvmField val controller: Any?, @JvmField val entries: List<*>, @JvmField val start: Boolean,
    completion: Continuation<Any?>?, @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        player.prepare()
        player.playWhenReady = start
        return UnitValue.INSTANCE
    }
}

/** The kinds of entries a player screen loads. */
enum class Category {
    MOVIES, SHOWS, EPISODES, MUSIC;

    companion object {
        @JvmField val ENTRIES: List<Category> = entries
    }
}

/** Walks a list (kind 0). */
class EntryIterator(@JvmField val list: List<*>, @JvmField val kind: Byte) : Iterator<Any?> {
    private var index = 0
    override fun hasNext(): Boolean = index < list.size
    override fun next(): Any? = list[index++]
}

/** Loads one category's entries for the player screen. */
class EntryTask(
    @JvmField val player: Player, @JvmField val controller: Any?, @JvmField val category: Category,
    completion: Continuation<Any?>?, @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = UnitValue.INSTANCE
}

// ---- kinds 8 and 9: opening playback
/** A request to play something. */
class PlayRequest(@JvmField val id: String?, @JvmField val startPosition: Long = 0L)

/** A navigation back-stack entry: its destination carries the arguments bundle. */
class NavEntry(@JvmField val destination: Target) {
    class Target(@JvmField val route: String?, @JvmField val arguments: android.os.Bundle?)
}

/** Submits a playlist to play. */
interface PlaylistRepository {
    fun submit(playlist: PlaylistRef, snapshot: QueueSnapshot, options: PlayOptions, continuation: Continuation<Any?>): Any?
}

class PlaybackServices(@JvmField val repository: PlaylistRepository)

/** A screen that plays playlists. */
class PlaybackScreen(@JvmField val services: PlaybackServices)

/** A playlist to load or play. */
class PlaylistRef(@JvmField val id: String?)

/** The play queue as it stood when playback was asked for. */
class QueueSnapshot(@JvmField val items: List<*>, @JvmField val index: Int)

class PlayOptions(@JvmField val shuffle: Boolean = false, @JvmField val startPosition: Long = 0L)

// ---- kind 10: probing servers
/** Gives each found server to its probe. */
class WorkScope(scope: CoroutineScope) : CoroutineScope by scope

/** Scans servers; probe results arrive through onResult. */
class ServerScanner(@JvmField val onResult: Callback)

/** Probes one server for the query and reports what it found with its position. */
class ServerProbeTask(
    @JvmField val scanner: ServerScanner, @JvmField val server: ServerInfo, @JvmField val scope: WorkScope,
    @JvmField val index: Int, @JvmField val query: String, @JvmField val include: Boolean, completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        scanner.onResult.accept(Pair(index, server))
        return UnitValue.INSTANCE
    }
}

// ---- kind 11: verifying a code
/** Verifies a form's code with the entered input. */
fun interface AccountService {
    fun verify(code: String?, input: String, continuation: Continuation<Any?>): Any?
}

/** A verification form: its code, the error text shown and whether it is verified. */
class VerifyForm(@JvmField val code: String?) {
    @JvmField val errorText = ObservableState("")
    @JvmField val verified = ObservableState(false)
}

/** Runs action once, on the first success. */
class VerifyNotifier(@JvmField val action: Runnable) {
    @JvmField val notified = ObservableState(false)
}

open class VerifyResult

object VerifyPending : VerifyResult() {
    // The instance under the name Kotlin callers read (Java sees the object's own INSTANCE).
    val INSTANCE: VerifyPending get() = this
}

object VerifySuccess : VerifyResult() {
    val INSTANCE: VerifySuccess get() = this
}

class VerifyError(@JvmField val message: String?) : VerifyResult()

// ---- kind 13: a keyed list cache
/** Fetches a list. */
fun interface ListFetcher {
    fun fetch(continuation: Continuation<Any?>): Any?
}

/** Receives a fetched list. */
fun interface ListConsumer {
    fun accept(list: List<*>)
}

/** Keys being fetched, and when each key was last fetched (by clock). */
class ListCache(@JvmField val clock: Clock) {
    @JvmField val pending = LinkedHashSet<String>()
    @JvmField val timestamps = LinkedHashMap<String, Any?>()
}

/** Tells the time in milliseconds. */
fun interface Clock {
    fun now(): Long
}

// ---- kind 14: the IO executor
object Executors {
    @JvmField val IO: CoroutineContext = kotlinx.coroutines.Dispatchers.IO
}

// ---- kind 15: forwarding events
/** Events to forward (a flow). */
class EventSource(flow: Flow<Any?>) : Flow<Any?> by flow

/** The source a forwarding collector came from. */
class SourceHandle(@JvmField val source: EventSource)

/** Maps each event with transform and hands it to the callback, while the scope is active. */
class ForwardingCollector(
    @JvmField val scope: CoroutineScope, @JvmField val handle: SourceHandle, @JvmField val transform: Transform2,
    @JvmField val callback: Callback, @JvmField val extra: Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (scope.isActive) callback.accept(transform.invoke(value))
    }
}

// ---- kinds 16, 20 and 24: native handles checked after a frame
/** A native resource handle: check(flags) says whether it is still valid. */
open class NativeHandle {
    @Volatile var released = false

    open fun check(flags: Int): Boolean = !released

    companion object {
        @JvmStatic
        fun release(handle: NativeHandle) {
            handle.released = true
        }
    }
}

enum class HandleType { Library, Surface }

fun interface HandleFactory {
    fun create(type: HandleType): NativeHandle
}

/** A handle waiting to be checked. */
class BackupState(@JvmField val pending: ObservableState)

/** A failure caught while checking a handle. */
class FailureResult(@JvmField val error: Throwable)

/** Frame callbacks (kinds 7, 9 and 22): each ignores the frame time. */
class ReleaseFrameCallback(@JvmField val kind: Byte) : (Long) -> Any? {
    override fun invoke(time: Long): Any? = UnitValue.INSTANCE
}

class CheckFrameCallback(@JvmField val kind: Byte) : (Long) -> Any? {
    override fun invoke(time: Long): Any? = UnitValue.INSTANCE
}

class PermissionFrameCallback(@JvmField val kind: Byte) : (Long) -> Any? {
    override fun invoke(time: Long): Any? = UnitValue.INSTANCE
}

fun interface Permission {
    fun granted(): Boolean
}

// ---- kinds 17 and 19: syncing through flows
fun interface SyncSource {
    fun read(entries: Map<*, *>): List<*>
}

fun interface SyncTarget {
    fun write(value: Any?)
}

fun interface SyncListener {
    fun onSynced(value: Any?)
}

fun interface SyncReceiver {
    fun receive(value: Any?, ids: Set<*>)
}

/** An item being tracked by id. */
class TrackedItem(@JvmField val id: Any?)

/** Builds the flow a sync collects (kind 14: a source's values, 19: a catalog's tracked items). */
class FlowBlock(@JvmField val source: Any?, @JvmField val entries: Map<*, *>, @JvmField val kind: Byte) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        when (kind.toInt()) {
            14 -> for (value in (source as SyncSource).read(entries)) collector.emit(value)
            else -> for (value in entries.values) collector.emit(value)
        }
    }
}

/** Kind 7 writes each value to the target and tells the listener; kind 8 hands it to the receiver with the ids. */
class FlowCollectorImpl(@JvmField val target: Any?, @JvmField val extra: Any?, @JvmField val kind: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            7 -> {
                (target as SyncTarget).write(value)
                (extra as SyncListener).onSynced(value)
            }
            else -> (target as SyncReceiver).receive(value, extra as Set<*>)
        }
    }
}

object Flows {
    /** A cold flow running block; collect(collector, continuation) is its compiled collect. */
    @JvmStatic
    fun fromBlock(block: FlowBlock): BlockFlow = BlockFlow(flow { block.invoke(this) })
}

class BlockFlow(private val flow: Flow<Any?>) {
    fun collect(collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? =
        stepWith(continuation) { flow.collect(collector); UnitValue.INSTANCE }
}

// ---- kind 21: a track's timing
class TimingInfo(@JvmField val value: Long) {
    companion object {
        @JvmField val EMPTY = TimingInfo(0L)
    }
}

class DurationValue(@JvmField val millis: Long)

/** Publishes a value (a produceState scope). */
fun interface StateProducer {
    fun setValue(value: Any?)
}

/** Fetches playback data from a server. */
interface PlaybackService {
    val events: PlaybackEvents

    fun fetchTiming(serverKey: String, trackId: String?, continuation: Continuation<Any?>): Any?
}

class PlaybackEvents(@JvmField val flow: BlockFlow)

// ---- kind 22: what playback events update
class ViewerSettings(@JvmField val resumeEnabled: Boolean = true)

/** Remembers how far each item was watched. */
class HistoryStore {
    @JvmField val positions = java.util.concurrent.ConcurrentHashMap<String, Long>()
}

// ---- kind 23: polling the player
/** A long state the player poll writes. */
class MutableLongState(initial: Long = 0L) {
    @Volatile private var value = initial

    fun get(): Long = value

    fun set(newValue: Long) {
        value = newValue
    }
}

object Timing {
    /** delay(millis) for hand-written state machines. */
    @JvmStatic
    fun sleep(millis: Long, continuation: Continuation<Any?>): Any? = BuildersUtils.delay(millis, continuation)
}

// ---- kind 25: loading a selection
/** Loads the set of entries of a playlist that are selected. */
class LoadSetTask(
    @JvmField val repository: Any?, @JvmField val playlist: PlaylistRef?, @JvmField val entries: List<*>,
    completion: Continuation<Any?>?, @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = entries.toSet()
}

fun interface SetListener {
    fun onChanged(selection: Set<*>)
}

// ---- kind 26: a worker's sync step under a lock
/** A worker's configuration and the dispatcher its steps run on. */
class SyncWorker(@JvmField val config: Any?, @JvmField val dispatcher: CoroutineContext, @JvmField val work: suspend () -> Any?)

/** Runs the worker's work. */
class SyncStep(@JvmField val worker: SyncWorker, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = worker.work()
}

/** A progress record; detail describes what is being done. */
class Progress(@JvmField var detail: Any? = null)

object Helpers {
    @JvmStatic
    fun fromValue(value: Any?): Any? = value?.toString()
}

/** A held lock, released with its token. */
class LockToken(@JvmField val owner: Any?)

class LockProvider {
    private val mutex = Mutex()

    fun lock(): Lock = Lock(mutex)

    class Lock(private val mutex: Mutex) {
        fun release(token: LockToken) {
            if (mutex.isLocked) mutex.unlock(token.owner)
        }
    }
}

// ---- kind 22 (and MultiFunction's UI events): an event handler
/** Handles its owner's events one at a time; as a collector it handles each value collected. */
class EventHandler(
    @JvmField val owner: Any?, @JvmField val target: Any?, @JvmField val settings: Any?, @JvmField val history: Any?,
    @JvmField val kind: Byte,
) : FlowCollector<Any?> {
    // The last event handled.
    @JvmField var lastEvent: Any? = null

    fun handle(event: Any?) {
        lastEvent = event
    }

    override suspend fun emit(value: Any?) = handle(value)
}

// update(expected, value) on a state holder (a MutableStateFlow underneath), as on ObservableState.
fun StateHolder.update(expected: Any?, value: Any?): Boolean {
    val flow = this as kotlinx.coroutines.flow.MutableStateFlow<Any?>
    if (expected == null) {
        flow.value = value
        return true
    }
    return flow.compareAndSet(expected, value)
}

// withFrameNanos(onFrame) for LoadCoroutine's kinds 16, 20 and 24, which pass their own continuation.
fun FrameClocks.Clock.awaitTick(onFrame: Any?, continuation: Continuation<Any?>): Any? = withFrame(onFrame, continuation)

// ---- kind 5 (and the signed-in session others read)
/**
 * A signed-in session: its account and, while a multi-step operation runs for it, the channel
 * its steps arrive on (events; null when none runs).
 */
class Session(@JvmField val accountId: String?) {
    @JvmField @Volatile var events: StepEvents? = null

    /** Work the session still waits on (CoroutineStateMachine kind 3 awaits it first); null when none. */
    @JvmField @Volatile var pending: kotlinx.coroutines.Deferred<*>? = null
}

/** The step channel of a session; receive(continuation) is its compiled receive. */
class StepEvents(@JvmField val channel: kotlinx.coroutines.channels.Channel<Any?> = kotlinx.coroutines.channels.Channel(kotlinx.coroutines.channels.Channel.UNLIMITED)) {
    fun receive(continuation: Continuation<*>): Any? = stepWith(continuation) { channel.receive() }
}
