/*
 * What FetchContinuation's jobs call besides the repository: the state publish they use, the
 * continue-watching requests of the home rows (kind 1), the watch-state sync (kind 5) and the
 * in-library search (kind 6) with its view model, state and results.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/** Publishes value as the state (the compiled update's expected value, null here, is not compared). */
fun <T> MutableStateFlow<T>.updateState(@Suppress("UNUSED_PARAMETER") expected: Any?, value: T) {
    this.value = value
}

// ---- continue watching (FetchContinuation kind 1) ------------------------------------------

/** What the home rows get: the account, the rows asked for, whether the spoiler side answered, and both lists. */
class ContinueWatchingResult(
    @JvmField val accountId: String?,
    @JvmField val rows: List<*>,
    @JvmField val succeeded: Boolean,
    @JvmField val spoilerItems: List<Any?>,
    @JvmField val items: List<Any?>,
)

/** GETs url (signed for server) with client; the parsed JSON body, or null on any failure. */
private fun getJson(client: HttpClient, server: ServerInfo, path: String): JsonElement? =
    try {
        HttpCall(client, SpoilerRepository.createRequest(server, path), false).execute().use { response ->
            if (!response.successful) return null
            val text = response.body?.string()
            if (text.isNullOrBlank()) null else Json.parseToJsonElement(text)
        }
    } catch (e: IOException) {
        null
    } catch (e: IllegalArgumentException) {
        null
    }

/**
 * Reads a continue-watching answer for session: an array of entries (or an object holding them
 * under "items"), each a card made by MediaMapper in its continue-watching form. Kind 0 is the
 * only form. A null or malformed body is a failed page.
 */
class SessionDecoder(@JvmField val session: Session, @JvmField val kind: Int) {
    fun decode(body: JsonElement?): PageResult {
        val array = when (body) {
            is JsonArray -> body
            is JsonObject -> body["items"] as? JsonArray
            else -> null
        } ?: return PageResult(true, emptyList())
        val items = ArrayList<Any?>()
        for (element in array) {
            if (element is JsonObject) items.add(MediaMapper.toCardItem(element, true))
        }
        return PageResult(false, items)
    }
}

/** Kind 2: GET path on the main server with client and decode the answer; runs on the caller's dispatcher. */
class GetRequestLambda(
    @JvmField val client: HttpClient,
    @JvmField val session: Session,
    @JvmField val path: String,
    @JvmField val decoder: SessionDecoder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        decoder.decode(getJson(client, SpoilerRepository.DEFAULT_SERVER, path))
}

/** The spoiler service, where the continue-watching entries of unlocked spoiler servers are listed. */
val SPOILER_SERVICE = ServerInfo("spoiler", "https://spoiler.example/", null, emptyList(), null)

/**
 * Kind 13: the spoiler side of the home rows, GET spoiler/client/continue-watching for the
 * session, decoded like the main list. Nothing is asked while signed out (no session on the API).
 */
class RequestLambda(
    @JvmField val api: ApiService,
    @JvmField val session: Session,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (api.session == null) return PageResult(true, emptyList())
        val body = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            getJson(api.httpClient, SPOILER_SERVICE, "spoiler/client/continue-watching")
        }
        return SessionDecoder(session, 0).decode(body)
    }
}

// ---- watch-state sync (FetchContinuation kind 5) ---------------------------------------------

/** Whether one kind of watch state is synced. */
class SyncConfig(@JvmField val enabled: Boolean)

/** One watch state to send: its id (given back once sent), its switch and the JSON body. */
class SyncEntry(@JvmField val id: Long, @JvmField val config: SyncConfig, @JvmField val body: JsonElement)

/** A sync run for one account: the server path the states go to. */
class SyncRequest(@JvmField val accountId: String?, @JvmField val path: String = "playback/progress")

/** The sync run's defaults: how many states go out at once. */
object SemaphoreConfig {
    @JvmField val defaultPermits = 4
}

/** The answer of a sync run that could not start (no session): no state was sent. */
class EmptyResults private constructor() {
    companion object {
        @JvmField val INSTANCE: List<Long> = emptyList()
    }
}

/** Sends watch states to the main server for the signed-in account of api. */
class SyncService(@JvmField val api: ApiService) {
    companion object {
        /** Where request's states are posted. */
        @JvmStatic
        fun endpointFor(request: SyncRequest): String = request.path
    }

    /** The session of request's account, or null while signed out; continuation-passing form of [session]. */
    fun currentSession(request: SyncRequest, continuation: Continuation<Any?>): Any? =
        (suspend { session(request) }).startCoroutineUninterceptedOrReturn(continuation)

    suspend fun session(request: SyncRequest): Session? = if (api.session == null) null else Session(request.accountId)

    /** POSTs entry's body to endpoint; true when the server took it. */
    fun send(entry: SyncEntry, endpoint: String): Boolean =
        try {
            val builder = SpoilerRepository.createRequest(SpoilerRepository.DEFAULT_SERVER, endpoint).newBuilder()
            builder.method("POST", RequestBodies.create(entry.body.toString(), JsonMedia.MEDIA_TYPE_JSON))
            HttpCall(api.httpClient, HttpRequest(builder), false).execute().use { it.successful }
        } catch (e: IOException) {
            false
        }
}

/** One state of a sync run: sent while holding a permit of semaphore; gives its id once sent, else null. */
class SyncEntryLambda(
    @JvmField val semaphore: Semaphore,
    @JvmField val entry: SyncEntry,
    @JvmField val service: SyncService,
    @JvmField val session: Session,
    @JvmField val endpoint: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = semaphore.withPermit {
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            if (service.send(entry, endpoint)) entry.id else null
        }
    }
}

// ---- in-library search (FetchContinuation kind 6) --------------------------------------------

/** What a found title is: a title of a library, or a person of a cast-only library. */
enum class ResultKind { Title, Cast }

/** One found title (a card, CreditEntry) with the library it came from. */
class LibrarySearchResult(@JvmField val kind: ResultKind, @JvmField val library: MediaLibrary, @JvmField val entry: Any?)

/**
 * The in-library search's state: the query, the server's results, the local matches, whether a
 * search runs, a message, the libraries searched, the one selected, and cast-only mode.
 */
class LibrarySearchState(
    @JvmField val query: String = "",
    @JvmField val results: List<*> = emptyList<Any?>(),
    @JvmField val localResults: List<*> = emptyList<Any?>(),
    @JvmField val loading: Boolean = false,
    @JvmField val message: String? = null,
    @JvmField val libraries: Any? = null,
    @JvmField val selected: Any? = null,
    @JvmField val castOnly: Boolean = false,
) {
    companion object {
        /** The compiled copy: a set bit i of mask keeps field i (in the order above), a clear one takes the argument. */
        @JvmStatic
        fun copy(
            state: LibrarySearchState, query: String?, results: List<*>, localResults: List<*>, loading: Boolean,
            message: String?, libraries: Any?, castOnly: Boolean, mask: Int,
        ): LibrarySearchState = LibrarySearchState(
            if (mask and 1 != 0) state.query else query ?: "",
            if (mask and 2 != 0) state.results else results,
            if (mask and 4 != 0) state.localResults else localResults,
            if (mask and 8 != 0) state.loading else loading,
            if (mask and 16 != 0) state.message else message,
            if (mask and 32 != 0) state.libraries else libraries,
            state.selected,
            if (mask and 128 != 0) state.castOnly else castOnly,
        )
    }
}

/**
 * The search inside the library browse screen: a query searches the screen's libraries (those
 * whose cast-only flag matches castOnly) on their servers, while the titles already loaded match
 * locally; strict matching wants titles that start with the query. The last query wins: a result
 * is published only while it is still the current query.
 */
class LibrarySearchViewModel(
    @JvmField val repository: MediaRepository,
    @JvmField val castOnly: Boolean,
    @JvmField val strict: Boolean,
    @JvmField val cacheTimes: CacheTimes,
) : ScopedViewModel() {
    @JvmField val state = MutableStateFlow<Any?>(LibrarySearchState(castOnly = castOnly))
    @JvmField var currentQuery: String? = null
    private var job: Job? = null

    fun search(query: String, libraries: List<MediaLibrary>) {
        job?.cancel(null)
        currentQuery = query
        if (query.isBlank()) {
            state.value = LibrarySearchState(castOnly = castOnly)
            return
        }
        val current = state.value as LibrarySearchState
        state.value = LibrarySearchState(query, emptyList<Any?>(), emptyList<Any?>(), true, null, current.libraries, current.selected, castOnly)
        job = BuildersUtils.launch(BuildersUtils.scopeOf(this), null, null, FetchContinuation(libraries, this, query, null), 3)
    }

    /** Whether the search that ends now still is the screen's: its query is the current one. */
    fun shouldPublish(): Boolean = (state.value as LibrarySearchState).query == currentQuery
}

/**
 * Kind 18: asks each library's server for titles matching query (shows of "tv" libraries,
 * movies otherwise, 40 at most); people of cast-only libraries come back as Cast results.
 */
class SearchTaskLambda(
    @JvmField val viewModel: LibrarySearchViewModel,
    @JvmField val libraries: List<*>,
    @JvmField val query: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val registry = viewModel.repository.registry as ServerRegistry
        val encoded = java.net.URLEncoder.encode(query, "UTF-8").replace("+", "%20")
        val results = ArrayList<Any?>()
        for (item in libraries) {
            val library = item as MediaLibrary
            val record = library.record
            val type = if (record.kind == "tv") 2 else 1
            val path = "libraries/${record.libraryId}/search?q=$encoded&metadata_type=$type&limit=40"
            val found = viewModel.repository.queryLibrary(registry.keyFor(record, false), listOf(record), path, false) as List<*>?
                ?: continue
            val kind = if (library.castOnly) ResultKind.Cast else ResultKind.Title
            for (entry in found) results.add(LibrarySearchResult(kind, library, entry))
        }
        return results
    }
}

/**
 * Matches query against the titles already loaded for libraries (LibraryCache's first pages):
 * contained anywhere, or at the start when strict. The fetch times (cacheTimes) are not needed
 * for matching.
 */
class LocalMatchLambda(
    @JvmField val query: String,
    @JvmField val libraries: List<*>,
    @JvmField val cacheTimes: CacheTimes,
    @JvmField val strict: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val wanted = query.trim()
        val results = ArrayList<Any?>()
        for (item in libraries) {
            val library = item as MediaLibrary
            val kind = if (library.castOnly) ResultKind.Cast else ResultKind.Title
            for (entry in LibraryCache.cachedPages(library)) {
                val title = (entry as? CreditEntry)?.title ?: continue
                val hit = if (strict) title.startsWith(wanted, ignoreCase = true) else title.contains(wanted, ignoreCase = true)
                if (hit) results.add(LibrarySearchResult(kind, library, entry))
            }
        }
        return results
    }
}
