/*
 * Holds search UI state in a state cell exposed read-only as uiState. onQueryChanged cancels any
 * running job, publishes a fresh state and launches SearchJob only for searchable queries. search
 * loads the library, collects the producer flow into SearchCollector, and then clears isSearching.
 * resetState cancels the job and restores the default state.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

class SearchViewModel(
    val searchUseCase: SearchUseCase,
    val repository: MusicLibraryRepository,
    val includeAll: Boolean,
    val musicViewModel: MusicViewModel
) : ScopedViewModel() {

    var job: ActiveJob? = null
    @JvmField val mutableState: MutableStateFlow<SearchState> = MutableStateFlow(SearchState())
    val uiState: StateFlow<SearchState> = mutableState.asStateFlow()

    fun resetState() {
        job?.cancel(null)
        val state = SearchState()
        mutableState.value = state
    }

    suspend fun search(query: String) {
        val repository = this.repository
        val items = repository.fetchLibraryList() as List<*>
        val matches = LinkedHashMap<Any, Any>()
        val useCase = this.searchUseCase
        val includeAll = this.includeAll
        val producer = SearchProducer(query, items, useCase, includeAll, repository, null)
        val flow: Flow<Any?> = channelFlow(producer as suspend ProducerScope<Any?>.() -> Unit)
        val collector = SearchCollector(this, matches, query, items, 3)
        flow.collect(collector)

        var current: Any?
        var state: SearchState
        // The compare-and-set loop rereads the state on every attempt, so updates written by the
        // collector are kept while only isSearching and isEmpty change; isEmpty stays true once
        // set and becomes true when the library is empty.
        do {
            current = mutableState.value
            state = current as SearchState
        } while (
            !mutableState.compareAndSet(
                current,
                state.copy(isSearching = false, isEmpty = state.isEmpty || items.isEmpty())
            )
        )
    }

    // The screen's retry: the library list fetched anew from the server, then the current query run
    // again (the one in the field by then, as the user may type while the list loads).
    fun retry() {
        BuildersUtils.scopeOf(this).launch {
            repository.fetchLibraryItems()
            onQueryChanged((mutableState.value as SearchState).query, true)
        }
    }

    fun onQueryChanged(query: String, reset: Boolean) {
        job?.cancel(null)
        val isCommand = query.isCommandQuery()
        // Blank and command queries publish isSearching false and launch nothing.
        val shouldSearch = !query.isBlankText() && !isCommand
        // Only the section carries over from the previous state; every other field starts fresh.
        val section = (mutableState.value as SearchState).section
        mutableState.value =
            SearchState(query = query, section = section, isSearching = shouldSearch, isCommand = isCommand)
        if (!shouldSearch) {
            return
        }
        job = BuildersUtils.launch(
            BuildersUtils.scopeOf(this),
            null, null,
            SearchJob(reset, this, query, null),
            3
        )
    }
}
