/*
 * The values CoroutineStateMachine's kinds name: the library watch-state syncer (kind 0), the
 * snapshot-flow collector (1), the anchored position task (2), the back-press controller (4),
 * list entries and selections (5, 8), the focus tracker (11), the grouped-library detail loading
 * (12 to 14), the title detail opener of a browse screen (15), a library's title search and
 * people warm-up (16 to 18). Where the file names a class the build holds under another name, it
 * imports it under that name.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import java.net.URLEncoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** A suspend block's coroutine context, under the name kinds 6, 9 and 11 read it by. */
val Continuation<*>.callContext: kotlin.coroutines.CoroutineContext get() = context

// ---- kind 0: watch-state sync per library ------------------------------------------------------

/**
 * Syncs the watch state of the account's libraries: kind 0 launches one MediaSyncTask per tv or
 * movie library of library (not grouped), each running sync for it with the run's flag and tag.
 */
class MediaSyncer(
    @JvmField val library: PageRepository,
    @JvmField val sync: suspend (CueRecord, Boolean, String?) -> Unit,
)

/** One library's sync of a run (kind 0): the syncer's sync for item, with the run's flag and tag. */
class MediaSyncTask(
    @JvmField val syncer: MediaSyncer,
    @JvmField val item: CueRecord,
    @JvmField val started: Boolean,
    @JvmField val tag: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = syncer.sync(item, started, tag)
}

// ---- kind 1: a snapshot flow collected into a target ------------------------------------------

/** Reads a state holder's current value (kind 1's snapshot read). */
class StateReader(@JvmField val holder: StateHolder, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = holder.value
}

/** A flow as kind 1 collects it, with the continuation passed by the caller. */
class ObservedFlow(@JvmField val flow: Flow<Any?>) {
    fun collect(collector: FlowCollector<Any?>, continuation: Continuation<*>): Any? = stepWith(continuation) { flow.collect(collector) }
}

/** Compose's snapshotFlow: the stand-in has no snapshot system, so the read's value is emitted once. */
object SnapshotFlows {
    @JvmStatic
    fun observe(read: () -> Any?): ObservedFlow = ObservedFlow(flow { emit(read()) })
}

/** Collects kind 1's values: each value runs the target's action. */
class TargetCollector(@JvmField val target: Target, @JvmField val scope: CoroutineScope, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = target.onAction()
}

// ---- kinds 2, 4, 5, 6, 8, 11: focus, selection and position values -----------------------------

/** A drag anchor (kind 2): the position a PositionTask settles to. */
class Anchor(@JvmField val position: Float)

/**
 * Kind 2's inner task: moves host's state to anchor at offset; it suspends and resumes with its
 * completion. The stand-in draws nothing, so the move is the state's new value.
 */
class PositionTask(@JvmField val host: Any?, @JvmField val state: Any?, completion: Continuation<Any?>?) :
    SuspendLambdaBase2(2, completion) {
    @JvmField var anchor: Anchor? = null
    @JvmField var offset: Long = 0L

    override fun q(result: Any?): Any? {
        (state as? ObservableState)?.setValue(anchor)
        return Unit
    }
}

/** A request a controller's handler serves (kind 4). */
class Request(@JvmField val key: Any?)

/** Kind 4's controller: its handler serves a request with options (may suspend). */
class Controller(@JvmField val handler: Handler) {
    fun interface Handler {
        fun handle(request: Request, options: Options, continuation: Continuation<Any?>): Any?
    }
}

/** A list entry (kind 5): its handle is what the selection holds once the entry is selected. */
class Entry(@JvmField val handle: Any?)

/** A prompt shown over a screen (kind 6): while one shows, focus is not requested. */
class Prompt(@JvmField val text: String?)

/** A list's selection (kind 8): the current item, or null. */
class Selection(@JvmField val item: ObservableState = ObservableState(null)) {
    fun current(): Any? = item.getValue()
}

/** Tracks a focus move still to make (kind 11): the requester to focus and what is pending. */
class FocusTracker(@JvmField val requester: ComposeColorDefault) {
    @JvmField var pending: Any? = null
}

/** The results kind 9 waits on: the items found. */
class ItemResults(@JvmField val items: List<*>?)

// ---- kind 3: a session's pending work ----------------------------------------------------------

/** Awaits a deferred with the continuation passed by the caller (kind 3). */
fun Deferred<*>.await(continuation: Continuation<*>): Any? = stepWith(continuation) { await() }

// ---- kind 7: a produced value -------------------------------------------------------------------

/** Kind 7's load, run on the io dispatcher: the value the state holds now. */
class ValueLoader(@JvmField val state: ObservableState, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?, @JvmField val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = state.getValue()
}

// ---- kinds 12 to 14: grouped libraries -----------------------------------------------------------

/** Loads the titles of one group of libraries (kind 12's buckets). */
fun interface DetailLoader {
    suspend fun load(group: List<*>): List<*>
}

/** One bucket's load (kind 12). */
class GroupLoadTask(
    @JvmField val loader: DetailLoader,
    @JvmField val group: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = loader.load(group)
}

/** Orders titles (kind 12): by title, then by show id. */
class EntryComparator(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        val x = a as CreditEntry
        val y = b as CreditEntry
        val byTitle = x.title.compareTo(y.title)
        return if (byTitle != 0) byTitle else x.showId.compareTo(y.showId)
    }
}

/** A title's ids as kind 12 pairs them to drop repeats: its show and its library view. */
val CreditEntry.primaryId: Long get() = showId
val CreditEntry.secondaryId: Long get() = libraryViewId

/** What kind 13 fetches for a group: the first page of its first library. */
class FetchRequest(@JvmField val library: CueRecord)

/** Fetches a request (kinds 13 and 14), with the continuation passed by the caller. */
fun interface Client {
    fun fetch(request: FetchRequest, options: Any?, continuation: Continuation<Any?>): Any?
}

/** The repository's client: a request's library's first page of titles (a PageResult). */
val MediaRepository.client: Client
    get() = Client { request, _, continuation ->
        val record = request.library
        loadPage(MediaLibrary(record.id, record.title, record, false), false, QueryOptions("title", 60), emptyList<Any?>(),
            emptyList<Any?>(), 0, continuation)
    }

// ---- kind 15: opening a title's detail ----------------------------------------------------------

/** Receives the detail kind 15 loaded. */
fun interface DetailCallback {
    fun onLoaded(detail: CreditEntry)
}

/** The detail settings: whether a loaded detail opens (on). */
class DetailSettings {
    class Values {
        @JvmField val openDetails = ObservableState(true)
    }

    @JvmField val values = Values()
}

/**
 * The browse screen's state as kind 15 writes it: whether a detail is opening and the message of
 * one that could not be loaded. copy is the compiled copy of the screen's state, whose other eight
 * positions are fields this screen does not keep: a clear bit 8 takes opening, a clear bit 9
 * message from the arguments.
 */
class OpenDetailState(@JvmField val opening: Boolean = false, @JvmField val message: String? = null) {
    companion object {
        @JvmStatic
        fun copy(
            state: OpenDetailState, a0: Any?, a1: Any?, a2: Any?, b3: Boolean, b4: Boolean, a5: Any?, a6: Any?, a7: Any?,
            opening: Boolean, message: String?, a10: Any?, mask: Int,
        ): OpenDetailState = OpenDetailState(
            if (mask and 256 != 0) state.opening else opening,
            if (mask and 512 != 0) state.message else message,
        )
    }
}

/** kind 15's load: the title resolved to its library view item (MediaRepository.resolveItem), or null. */
fun MediaRepository.load(item: CreditEntry, isGuest: Boolean, continuation: Continuation<Any?>): Any? =
    (suspend { resolveItem(item, isGuest) }).startCoroutineUninterceptedOrReturn(continuation)

/**
 * Opens a title card's detail from a browse screen (CoroutineStateMachine kind 15): the card is
 * resolved to its library view item, not as a guest; a resolved card becomes the opened one, which
 * the screen shows as the detail, and one that cannot be resolved leaves the message in uiState.
 * Remembered by the screen; its work stops when it leaves.
 */
class DetailViewModel(@JvmField val repository: MediaRepository) : ComposeRememberObserver {
    private val scope = MainScope()
    private var job: kotlinx.coroutines.Job? = null
    @JvmField val settings = DetailSettings()
    @JvmField val uiState = UiStateHolder(ObservableState(OpenDetailState()))

    /** The resolved card whose detail shows; null while the list shows. */
    @JvmField val opened = ObservableState(null)

    /** A card's click: a newer click replaces one still resolving. */
    fun open(card: CreditEntry) {
        job?.cancel()
        uiState.value = OpenDetailState(true, null)
        job = BuildersUtils.launch(scope, null, null,
            CoroutineStateMachine(this, card, DetailCallback { opened.setValue(it) }, null, 15), 3)
    }

    override fun onRemembered() {}

    override fun onForgotten() {
        scope.cancel()
    }

    companion object {
        /** Kind 15's message for a detail that could not be loaded. */
        const val FAILED = "\uc774 \uc791\ud488\uc758 \uc0c1\uc138 \uc815\ubcf4\ub97c \ubd88\ub7ec\uc624\uc9c0 \ubabb\ud588\uc2b5\ub2c8\ub2e4."
    }

    /** The state as kind 15 reads and replaces it (update(expected, new) is the flow's compiled set). */
    class UiStateHolder(@JvmField val state: ObservableState) {
        var value: Any?
            get() = state.getValue()
            set(value) = state.setValue(value)

        fun update(expected: Any?, value: Any?): Boolean {
            if (expected != null && state.getValue() !== expected) return false
            state.setValue(value)
            return true
        }
    }
}

// ---- kinds 16 to 18: library search and people warm-up -----------------------------------------

/** The server key of a library record: its spoiler server, the main server or its peer. */
private fun serverKey(record: CueRecord): String = when {
    record.isSpoiler -> "spoiler:" + record.serverId
    record.isMain() -> "main"
    else -> "peer:" + record.serverId + ":" + record.libraryId
}

/** Kind 16: searches library for text (shows of a tv library, movies otherwise, 40 at most); the ApiResult, null without a server. */
fun MediaRepository.loadFor(library: CueRecord, text: String, continuation: Continuation<Any?>): Any? =
    (suspend {
        val server = (api as SpoilerRepository).getServer(serverKey(library), listOf(library), false)
        if (server == null) {
            null
        } else {
            val type = if (library.kind == "tv") 2 else 1
            val q = URLEncoder.encode(text, "UTF-8").replace("+", "%20")
            (scope as ApiClient).get(server, "libraries/" + library.libraryId + "/search?q=" + q + "&metadata_type=" + type + "&limit=40")
        }
    }).startCoroutineUninterceptedOrReturn(continuation)

/** Who kind 17 warms the people list up for. */
class PeopleQuery(@JvmField val guest: Boolean)

/** Kind 17: asks library's server for path (the people warm-up), tries times; the last ApiResult, null without a server. */
fun MediaRepository.loadPeople(query: PeopleQuery, library: CueRecord, path: String, tries: Long, continuation: Continuation<Any?>): Any? =
    (suspend {
        val server = (api as SpoilerRepository).getServer(serverKey(library), listOf(library), query.guest)
        var result: Any? = null
        if (server != null) {
            for (i in 0 until tries) {
                result = (scope as ApiClient).get(server, path)
                if (result is ApiSuccess) break
            }
        }
        result
    }).startCoroutineUninterceptedOrReturn(continuation)

/** The empty result of a search that is off (kind 18). */
object EmptyListHolder {
    @JvmField val INSTANCE: List<Any?> = emptyList()
}

/** A title search over libraries (kind 18): off while not enabled. */
class TitleSearch(@JvmField val enabled: Boolean, @JvmField val repository: MediaRepository)

/** Kind 18's search on the io dispatcher: the found titles of every library for text, in order. */
class TitleSearchTask(
    @JvmField val text: String,
    @JvmField val libraries: List<*>,
    @JvmField val repository: MediaRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val found = ArrayList<Any?>()
        for (library in libraries) {
            val record = library as CueRecord
            val result = kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { repository.loadFor(record, text, it) }
            val body = (result as? ApiSuccess)?.body as? kotlinx.serialization.json.JsonArray ?: continue
            for (element in body) {
                (element as? kotlinx.serialization.json.JsonObject)?.let { found.add(MediaMapper.toCardItem(it, false)) }
            }
        }
        return found
    }
}
