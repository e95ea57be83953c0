/*
 * Searches every TV and movie page concurrently over HTTP and streams the results for each library
 * to a collector. search filters the pages and seeds a session with one slot per page. It then
 * launches loadResults for each page inside a channelFlow. loadResults picks a cache id, resolves
 * an endpoint through client.getServer, builds the path with buildSearchUrl and parses the
 * response, turning failures into empty results flagged true. A separate path takes a guard per
 * server URL, checks the shared throttle and sends a warm-up request.
 */
package unnamed

import java.net.URLEncoder
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore

/**
 * 라이브러리 검색 서비스.
 *
 * TV·영화 라이브러리를 Flow로 병렬 검색하며,
 * 키별 가드로 동시성을 제어합니다.
 */
class LibrarySearchService(
    private val librarySource: PageRepository,
    private val client: SpoilerRepository,
    private val httpClient: ApiClient
) {
    // ===== 동시성 제어 =====
    private val sessionsByKey = ConcurrentHashMap<String, Semaphore>()
    private val throttle = RequestThrottle(4)
    // Background scope for warm-ups, outliving any one search.
    private val scheduler = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * TV·영화 라이브러리를 Flow로 병렬 검색합니다.
     *
     * @param query 검색어
     * @param useTypedEndpoint 타입 지정 엔드포인트 사용 여부
     */
    suspend fun search(
        query: String,
        useTypedEndpoint: Boolean,
        collector: FlowCollector<PriorityResults>
    ): PriorityResults {
        // A blank or whitespace-only query returns an empty, unflagged result without contacting
        // any library.
        val normalizedQuery = query.trim().let { if (MediaGroupHelpers.isDisplayHintQuery(it)) splitJoined(it) else it }
        if (normalizedQuery.isEmpty()) {
            return PriorityResults(false, emptyList())
        }

        // Only non-spoiler tv and movie pages are searched, and their order here fixes each
        // result's index.
        val all = librarySource.currentPages().filter {
            (it.kind == "tv" || it.kind == "movie") && !it.isSpoiler
        }

        val session = MediaSession2()
        session.primary = normalizedQuery
        // The slot count matches all, so every index sent below has a slot.
        session.lock = arrayOfNulls<PriorityResults>(all.size)
        session.extra = emptyList<Any?>()

        // The flow ends once every launched child finishes, and the session's built result is
        // returned in place of collect's Unit.
        return channelFlow {
            all.forEachIndexed { index, library ->
                launch {
                    // Each result is paired with its index because the launches may finish in any
                    // order.
                    send(index to loadResults(library, normalizedQuery, useTypedEndpoint))
                }
            }
        }
            .collect(StagedSuspendInvoker(collector::emit, session, 4.toByte()))
            .let { session.mergeResults() }
    }

    private suspend fun loadResults(
        library: CueRecord,
        query: String,
        useTypedEndpoint: Boolean,
    ): PriorityResults {
        return try {
            // For example, a peer page with serverId s and libraryId 7 gives peer:s when
            // useTypedEndpoint is true, and peer:s:7 otherwise.
            val cacheId = when {
                library.isSpoiler -> "spoiler:${library.serverId}"
                library.isMain() -> "main"
                else -> {
                    if (useTypedEndpoint) {
                        "peer:${library.serverId}"
                    } else {
                        "peer:${library.serverId}:${library.libraryId}"
                    }
                }
            }
            val searchEndpoints = listOf(library)
            val baseEndpoint = client.getServer(
                cacheId,
                searchEndpoints,
                useTypedEndpoint
            )
            // A missing endpoint counts as a failure: empty results with the flag set.
            if (baseEndpoint == null) {
                return PriorityResults(true, emptyList())
            }

            // The same check picks both the URL shape in buildSearchUrl and the parser below, so
            // the two must stay in step.
            val displayHint = MediaGroupHelpers.isDisplayHintQuery(query)
            val urlPath = buildSearchUrl(library, query)

            val result = httpClient.request(baseEndpoint, urlPath)
            when (result) {
                is ApiSuccess -> {
                    val parsedResults = if (displayHint) {
                        ComposeMediaHelpers.parseSearchResults(
                            library.libraryId,
                            result.body,
                            cacheId,
                            library.kind
                        )
                    } else {
                        ComposeMediaHelpers.parseTypedSearchResults(
                            library.libraryId,
                            result.body,
                            cacheId,
                            library.kind
                        )
                    }
                    PriorityResults(false, parsedResults)
                }
                else -> PriorityResults(true, emptyList())
            }
        } catch (e: IllegalArgumentException) {
            PriorityResults(true, emptyList())
        }
    }

    // Public: MultiFunction kind 24 reaches the per-server guard from Java.
    fun getOrCreatePipeline(library: CueRecord): Semaphore {
        // Pages without a server URL share the main key, and computeIfAbsent creates each guard
        // only once, even when calls overlap.
        val baseUrl = library.serverUrl?.trimEnd('/') ?: "main"
        return sessionsByKey.computeIfAbsent(baseUrl) { Semaphore(1) }
    }

    companion object {
        fun buildSearchUrl(library: CueRecord, query: String): String {
            // URLEncoder encodes spaces as +, so they are rewritten: "a b" becomes a%20b.
            val encodedQuery = URLEncoder.encode(query, "UTF-8")
                .replace("+", "%20")
            return if (MediaGroupHelpers.isDisplayHintQuery(query)) {
                "auth/talbenex/initial-search?view=${library.libraryId}&kind=${library.kind}&q=$encodedQuery"
            } else {
                // The type is 2 for tv and 1 for anything else, which after filtering means movie.
                val contentType = if (library.kind == "tv") 2 else 1
                "libraries/${library.libraryId}/search?q=$encodedQuery&metadata_type=$contentType&limit=40"
            }
        }
    }

    private suspend fun runWithThrottle(
        library: CueRecord,
        query: String,
        useTypedEndpoint: Boolean
    ) {
        val pipeline = getOrCreatePipeline(library)

        // 세마포어 + 전역 속도 제한
        kotlinx.coroutines.delay(100)
        // After the 100 ms wait, the guard is polled every 50 ms until it is acquired.
        while (!pipeline.tryAcquire()) {
            kotlinx.coroutines.delay(50)
        }

        try {
            // The finally block releases the guard even when the throttle refuses and the method
            // returns early.
            if (!throttle.allow(query, library.id)) return
            warmSearchCache(library, useTypedEndpoint)
        } finally {
            pipeline.release()
        }
    }

    private suspend fun warmSearchCache(library: CueRecord, useTypedEndpoint: Boolean) {
        try {
            // These are the same cache id rules as in loadResults, so the warm-up reaches the same
            // server entry.
            val cacheId = when {
                library.isSpoiler -> "spoiler:${library.serverId}"
                library.isMain() -> "main"
                else -> {
                    if (useTypedEndpoint) {
                        "peer:${library.serverId}"
                    } else {
                        "peer:${library.serverId}:${library.libraryId}"
                    }
                }
            }
            val baseEndpoint = client.getServer(
                cacheId,
                listOf(library),
                useTypedEndpoint
            ) ?: return

            val urlPath = "auth/talbenex/initial-search/warm?view=${library.libraryId}&kind=${library.kind}"
            httpClient.request(baseEndpoint, urlPath, 1L)
        } catch (e: IllegalArgumentException) {
            // 워밍업 실패는 무시합니다
        }
    }
}
