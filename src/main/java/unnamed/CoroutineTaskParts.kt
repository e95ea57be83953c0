/*
 * The values CoroutineTask's bodies name: the frame-signalled node (0), the library list loader
 * and its load status (1), the person lookups (2), the scroll reset (3) and the pointer-input node
 * (the rest), with the frame callbacks they wait with.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow

/** Where a loaded list stands. */
enum class LoadStatus { Idle, Loading, Ready, Failed }

// ---- body 0: refreshing a target once per signal, a frame later
/** Refreshes what it draws. */
fun interface FrameTargetImpl {
    fun refresh()
}

/** A node whose frame target is refreshed after each signal on its channel. */
class FrameSignalNode {
    @JvmField var signalChannel: Channel<Unit>? = Channel(Channel.CONFLATED)
    @JvmField @Volatile var frameTarget: Any? = null
}

/** A frame callback that does nothing (kind 8). */
class EmptyCallbacks(@JvmField val kind: Int) : (Long) -> Any? {
    override fun invoke(time: Long): Any? = UnitValue.INSTANCE
}

/** withFrameMillis's callback: hands the frame time in milliseconds to the wrapped one (kind 1). */
class FrameMillisCallbacks(@JvmField val inner: (Long) -> Any?, @JvmField val kind: Int) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = inner(frameTimeNanos / 1_000_000L)
}

/** A frame callback that only marks the frame (kind 19). */
class FrameCallbacks(@JvmField val kind: Int) : (Long) -> Any? {
    override fun invoke(time: Long): Any? = UnitValue.INSTANCE
}

// ---- body 1: loading the library list
/** A list as a screen shows it: its items and where loading stands. */
data class ListUiState(val items: List<*> = emptyList<Any?>(), val status: LoadStatus = LoadStatus.Idle)

data class ListLoaderState(val listState: ListUiState = ListUiState())

/** Loads the library list. */
fun interface LibraryListSource {
    suspend fun fetchLibraryList(): List<*>
}

/** Loads the library list into uiState; reloadRequested asks the follow-up work to load again. */
class ListLoader(@JvmField val repository: LibraryListSource, @JvmField val onLoaded: (List<*>) -> Unit) {
    @JvmField val uiState = MutableStateFlow(ListLoaderState())
    @JvmField @Volatile var reloadRequested = false
}

/** The loader's follow-up after a load (kind 1): hands the list on and clears the reload request. */
class LoaderCallbacks(@JvmField val loader: ListLoader, @JvmField val kind: Int) : (List<*>) -> Unit {
    override fun invoke(list: List<*>) {
        loader.reloadRequested = false
        loader.onLoaded(list)
    }
}

/** Scoped follow-up (kind 7): runs the callback with the loaded list, loading once more when a reload was requested. */
class ScopedJobs(
    @JvmField val callback: (List<*>) -> Unit, @JvmField val repository: LibraryListSource, @JvmField val list: List<*>,
    @JvmField val reloadRequested: Boolean, completion: Continuation<Any?>?, @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        callback(if (reloadRequested) repository.fetchLibraryList() else list)
        return UnitValue.INSTANCE
    }
}

// ---- body 2: a person's details (PersonDetailModel)
/**
 * Finds a person's credits for a selection keyed "actor_ppkey" (kind 4): the app's MediaRepository
 * lists the titles of the selection's library that name the actor key (loadLibraryData), which
 * become the person's works under the cast entry's name and photo; no such library list gives null.
 */
class KeyedLoaders(
    @JvmField val repository: Any?, @JvmField val selection: Any?, @JvmField val reload: Boolean,
    completion: Continuation<Any?>?, @JvmField val kind: Int,
) : suspend (CoroutineScope) -> PersonCredits? {
    override suspend fun invoke(scope: CoroutineScope): PersonCredits? {
        if (repository is PersonCreditsSource) return repository.loadPerson(selection, null, null, reload)
        val keyed = selection as? PersonSelection ?: return null
        val item = keyed.item ?: return null
        val works = (repository as? MediaRepository ?: return null).loadLibraryData(keyed.library ?: return null, item, keyed.guest)
            ?: return null
        @Suppress("UNCHECKED_CAST")
        return PersonCredits(item.title, item.imageUrl, "", TmdbMetadataParser.dedupeAndSort(works) as List<CreditEntry>, emptyList())
    }
}

/**
 * Finds a person's credits for any other selection, with the page's query (the person's name) and
 * filter (the opening title's server key): PersonSourcesLoader asks that server for the person
 * (people/tmdb/{name}) and merges the works other servers with libraries of the same kind know.
 */
class PersonLookup(
    @JvmField val repository: Any?, @JvmField val selection: Any?, @JvmField val query: String?, @JvmField val filter: String?,
    @JvmField val reload: Boolean, completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> PersonCredits? {
    override suspend fun invoke(scope: CoroutineScope): PersonCredits? {
        if (repository is PersonCreditsSource) return repository.loadPerson(selection, query, filter, reload)
        val media = repository as? MediaRepository ?: return null
        val keyed = selection as? PersonSelection ?: return null
        val library = keyed.library ?: return null
        return PersonSourcesLoader(ResumeCache(media.dao, media.api, media.scope), TmdbQuery(query), filter ?: personSourceKey(library, keyed.guest),
            library, keyed.guest).invoke(scope)
    }
}

/** A repository that can look a person up. */
interface PersonCreditsSource {
    suspend fun loadPerson(selection: Any?, query: String?, filter: String?, reload: Boolean): PersonCredits?
}

// ---- body 3: scrolling a list back to its top
/** A list to scroll to the top, then the target to act on once a frame has passed. */
class ScrollResetAction(@JvmField val listState: LazyListState, @JvmField val target: Any?)

object PostFrame {
    /** Acts on the target: a focus requester gets focus, a function is run. */
    @JvmStatic
    fun perform(target: Any?) {
        when (target) {
            is ComposeColorDefault -> ComposeColorDefault.focus(target)
            is Function0<*> -> target.invoke()
            is Runnable -> target.run()
        }
    }
}

// ---- the rest: pointer input
/** A pointer-input node: its handler runs with the node as scope. */
class PointerInputNode(@JvmField val pointerInputEventHandler: PointerInputEventHandler) : PointerInputScope
