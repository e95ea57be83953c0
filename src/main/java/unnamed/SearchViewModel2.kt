/*
 * Keeps search screen state in a mutable UI state exposed read-only, with an initial load launched
 * on creation. Searches, detail loads and query-bound actions run as coroutines in the view
 * model's scope. currentQuery is the shared lease each background step compares against, so
 * results arriving after the query changed are dropped.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SearchViewModel2(
    val repository: LibrarySearchService,
    val allowEmpty: Boolean,
    @JvmField
    val queryValidator: QueryValidator,
    val sourceName: String
) : ScopedViewModel() {
    // The account whose stored search data is loaded (SuspendTask2 mode 8), and where it is stored.
    @JvmField var owner: String? = null
    @JvmField var preferences: OwnerPreferences? = null
    var searchJob: LaunchedJob? = null
    var detailJob: LaunchedJob? = null
    var suggestJob: LaunchedJob? = null
    var currentQuery: SearchHistoryLease? = null

    val state: MutableStateFlow<Any?> = FlowExtensions.createMutable(SearchUiState("", emptyList<Any>(), 17))
    val uiState: StateFlow<Any?> = FlowExtensions.readOnly(state)
    var lastRequest: Any? = null

    init {
        BuildersUtils.launch(BuildersUtils.scopeOf(this), null, null, InitialLoadTask(this), 3)
    }

    fun runWithCurrentQuery(action: Transform2) {
        val query = currentQuery ?: return
        BuildersUtils.launch(BuildersUtils.scopeOf(this), null, null, ResumableTask(action, query, null, 11.toByte()), 3)
    }

    /**
     * A null detail result while the query is unchanged tears everything down. It cancels all
     * jobs, clears the lease and lastRequest, and resets state to empty.
     */
    suspend fun processSearchResult() {
        val query = currentQuery ?: return
        val defaultDispatcher = kotlinx.coroutines.Dispatchers.Default
        val result = BuildersUtils.withContext(
            kotlinx.coroutines.Dispatchers.IO,
            ResumableTask(this, query, null, 12.toByte())
        ) as LibraryLookup?
        // Ignore the result when the query changed while loading
        if (Equality.areEqual(currentQuery, query)) {
            if (result == null) {
                lastRequest = null
                suggestJob?.cancel(null)
                detailJob?.cancel(null)
                searchJob?.cancel(null)
                currentQuery = null
                state.value = SearchUiState("", emptyList<Any>(), 17)
                return
            }
            if (queryValidator.accepts(query) && Equality.areEqual(currentQuery, query)) {
                state.value = SearchUiState.copy(state.value as SearchUiState, false, null, null, result.libraries, 14)
            }
        }
    }

    fun applyResults(
        q: String,
        response: PriorityResults,
        fromSel: SearchHistoryLease,
        isDebounce: Boolean
    ) {
        // Results apply only while the displayed query still equals q and the validator accepts
        // the lease, so a slow response for an older query cannot overwrite a newer one.
        if (Equality.areEqual((state.value as SearchUiState).query, q) && queryValidator.accepts(fromSel)) {
            val value = state.value as SearchUiState
            // Loading stays on for non-debounced results. The partial-failure message outranks the
            // nothing-found message, which appears only for debounced results with no items.
            state.value = (
                SearchUiState.copy(
                    value,
                    !isDebounce,
                    ArrayList(response.items.map { hit ->
                        hit.media
                    }),
                    if (response.failedCount > 0) {
                        "일부 라이브러리는 검색하지 못했습니다."
                    } else if (
                        isDebounce && response.items.isEmpty()
                    ) {
                        "찾는 작품이 없습니다."
                    } else {
                        null
                    },
                    null,
                    16
                )
            )
        }
    }

    /**
     * The previous search is cancelled and state reset to the new query, keeping libraries, even
     * for blank input. Blank input thus clears results without launching a new job.
     */
    fun submitSearch(str: String, isDebounce: Boolean) {
        searchJob?.cancel(null)
        val libraries = (state.value as SearchUiState).recent
        state.value = SearchUiState(str, libraries, 0)
        if (StringUtils.isBlank(str)) {
            return
        }

        searchJob = BuildersUtils.launch(
            BuildersUtils.scopeOf(this),
            null,
            null,
            SearchTask(isDebounce, this, str, null),
            3
        )
    }
}
