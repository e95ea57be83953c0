/*
 * Holds the library list (libraries.json) as pages in two state flows and merges fetched pages into them, tagged with a
 * generation number so that results from an older generation are dropped. fetchPage lets only one
 * network load run at a time: later callers await the same deferred and try again if it failed.
 * loadPage calls loadFromStorage first, so pages stored earlier show before the network answers.
 * It then retries with fixed delays while the last page is still partial and writes the merged
 * list back to storage.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Keeps the loaded episode pages, restores them once from storage and lets concurrent
 * callers share a single running page fetch.
 */
class PageRepository(
    val api: HttpClient,
    @JvmField val store: Preferences,
) {
    val state = MutableStateFlow(PageState())
    val stateFlow = state.asStateFlow()
    val pages = MutableStateFlow<List<CueRecord>>(emptyList())
    val pagesFlow = pages.asStateFlow()

    /**
     * Set on the first call to loadFromStorage; every later call returns at once, so storage is
     * read only for the first load.
     */
    @Volatile
    var fetchStarted = false

    // The fetch currently running; other callers await it instead of starting their own.
    var inFlight: CompletableDeferred<FetchOutcome>? = null

    suspend fun fetchPage(): Page? {
        while (true) {
            val deferred = CompletableDeferred<FetchOutcome>()
            // Under the lock, this call either installs its own deferred and becomes the runner or
            // receives the one already running.
            val running: Deferred<FetchOutcome>? = synchronized(this) {
                val current = inFlight
                if (current == null) {
                    inFlight = deferred
                }
                current
            }
            if (running == null) {
                try {
                    val page = withContext(Dispatchers.IO) { api.loadPage() }
                    deferred.complete(FetchOutcome(page, true))
                    return page
                } finally {
                    // Cleared before the waiters are woken: a waiter resumed at once on this thread
                    // would otherwise find the failed fetch still installed and loop on it forever.
                    synchronized(this) {
                        if (inFlight === deferred) {
                            inFlight = null
                        }
                    }
                    deferred.complete(FetchOutcome(null, false))
                }
            }
            // A waiter returns the runner's page on success; on failure it loops and may become
            // the next runner.
            val outcome = running.await()
            if (outcome.success) {
                return outcome.page
            }
        }
    }

    /**
     * Merged and stored pages first, followed by the separate pages flow.
     */
    fun currentPages(): List<CueRecord> = state.value.pages + pages.value

    /** The library records, as MediaSyncer (CoroutineStateMachine kind 0) reads them. */
    fun items(): List<CueRecord> = currentPages()

    /**
     * Fetches pages with the delays of [RETRY_DELAYS] while the last page is partial.
     * Returns null if another generation started meanwhile, or if [requireComplete] is set
     * and no complete page arrived.
     */
    suspend fun loadPage(
        requireComplete: Boolean = false,
        onPage: suspend (List<CueRecord>) -> Unit = {},
    ): List<CueRecord>? {
        // Captured once; if a fetch finishes after the generation has changed, the call returns
        // null and saves nothing.
        val generation = state.value.generation
        loadFromStorage()
        var complete = false
        var again = true
        var result: List<CueRecord>? = null
        var attempt = 0
        // At most five fetches. For example, three partial pages and then a complete one wait 0,
        // 500, 1200 and 2500 ms before the four fetches. A null page ends the loop at once.
        while (again && attempt < 5) {
            val wait = RETRY_DELAYS[attempt]
            if (wait > 0L) {
                delay(wait)
            }
            val next = attempt + 1
            val page = fetchPage()
            if (generation != state.value.generation) {
                return null
            }
            val merged: List<CueRecord>?
            if (page != null) {
                // The first fetch merges into the current state pages; later fetches merge into
                // the result built so far.
                val pagesNow = mergePage(page, result ?: state.value.pages)
                state.update {
                    val lastItems = mergePage(page, it.lastPage?.items ?: emptyList())
                    // Checked again inside update, so a generation that changed while mergePage
                    // ran leaves the state alone.
                    if (it.generation == generation) {
                        it.copy(pages = pagesNow, lastPage = Page(lastItems, page.partial))
                    } else {
                        it
                    }
                }
                // onPage runs only after the first fetch, and only if that fetch returned a page.
                if (next == 1) {
                    onPage(pagesNow)
                }
                merged = pagesNow
            } else {
                // A failed fetch keeps the result from earlier attempts, which may be null.
                merged = result
            }
            complete = page != null && !page.partial
            again = page != null && page.partial
            result = merged
            attempt = next
        }
        // A partial result is saved as well; nothing is written when no fetch returned a page.
        if (result != null) {
            val saved: List<CueRecord> = result
            withContext(Dispatchers.IO) { store.value.set(Json.encodeToString(LIST_SERIALIZER, saved)) }
        }
        return if (!requireComplete || complete) result else null
    }

    /** Reads the stored pages once and uses them only while nothing has been loaded yet. */
    suspend fun loadFromStorage() {
        if (fetchStarted) return
        fetchStarted = true
        val json = withContext(Dispatchers.IO) { store.entry.read() as String? }
        if (json != null) {
            val stored = try {
                Json.decodeFromString(LIST_SERIALIZER, json)
            } catch (e: IllegalArgumentException) {
                return
            }
            // Stored pages fill the state only if nothing is loaded and there is no last page;
            // text that fails to decode leaves the state unchanged.
            state.update { if (it.pages.isEmpty() && it.lastPage == null) it.copy(pages = stored) else it }
        }
    }

    companion object {
        val RETRY_DELAYS: LongArray = longArrayOf(0L, 500L, 1200L, 2500L, 5_000L)
        @JvmField
        val LIST_SERIALIZER = ListSerializer(CueRecord.serializer())
    }
}
