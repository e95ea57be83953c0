/*
 * Holds the search and related-items state for a playback screen as a ViewModel and exposes it
 * read-only through stateFlow. setQuery, refreshIfNeeded and resetState each cancel the running
 * searchJob before doing anything else. addNewItems starts append tasks on appendJob and uses
 * seenIds so each record id is queued at most once. When isLocal is set, canLoad ties all loading
 * to a settings flag, and init launches a startup task.
 */
package unnamed

import java.util.ArrayList
import java.util.LinkedHashSet
import kotlinx.coroutines.launch

class QueryStateHolder(val repository: MultiRoleHolder?, val settings: SpoilerClient, val allowCache: Boolean, val isLocal: Boolean) : ScopedViewModel() {
    @JvmField
    var searchJob: TaskHandle? = null
    @JvmField
    var appendJob: TaskHandle? = null
    @JvmField
    val state: MutableStateHolder
    val stateFlow: ReadOnlyState
    @JvmField
    val seenIds: MutableSet<String>

    init {
        val playbackuistate = PlaybackUiState()
        state = ArrayUtils.mutableState(playbackuistate)
        stateFlow = FlowExtensions.readOnly(state)
        seenIds = LinkedHashSet()
        if (isLocal) {
            BuildersUtils.launch(BuildersUtils.scopeOf(this), null, null, DefaultsBlock(this, null, 18), 3)
        }
    }

    fun resetState() {
        val previousJob: Cancellable? = searchJob
        previousJob?.cancel(null)
        val stateValue = state.value as PlaybackUiState
        state.value = PlaybackUiState.copyWith(stateValue, null, null, null, false, null, emptyList<Any?>(), false, 135)
    }

    /**
     * Non-local holders can always load. Local ones follow the enabled setting as it is at the
     * moment of the call.
     */
    fun canLoad(): Boolean {
        if (!isLocal) return true
        return (settings.options.enabledState.value as Boolean)
    }

    fun addNewItems(items: List<CueRecord>) {
        if (canLoad()) {
            val newItems = ArrayList<Any?>()
            for (item in items) {
                // Records from the other source are dropped. seenIds.add returns false for an id
                // already recorded, so duplicates are skipped across calls too.
                if (item.isMain() == this.isLocal && this.seenIds.add(item.id)) {
                    newItems.add(item)
                }
            }
            if (newItems.isEmpty()) return
            val previousJob = appendJob
            // The previous append job is handed to the new task rather than cancelled.
            appendJob = BuildersUtils.launch(BuildersUtils.scopeOf(this), null, null, FetchContinuation(previousJob, this, newItems, null, 8), 3)
        }
    }

    fun refreshIfNeeded(item: PlaybackItem) {
        val entries = item.entries
        // Skips the refresh when loading is disallowed, when there are no entries, or when any
        // entry comes from the other source.
        if (!canLoad() || entries.isEmpty()) return
        // only refresh when every entry belongs to this holder's source
        val hasForeignEntry = entries.any { (it as CueRecord).isMain() != isLocal }
        if (hasForeignEntry) return
        val previousJob: Cancellable? = searchJob
        previousJob?.cancel(null)
        searchJob = viewModelScope.launch { loadItems(item) }
    }

    /**
     * Marks the state as loading with item and an empty list, then fetches related items on the IO
     * dispatcher. The results are published only if loading is still allowed after the fetch;
     * repository must be non-null.
     */
    suspend fun loadItems(item: PlaybackItem) {
        var stateValue = state.value as PlaybackUiState
        state.value = PlaybackUiState.copyWith(
            stateValue, null, null, null, false, item, emptyList<Any?>(), true, 135
        )
        val repository = this.repository!!
        val related = BuildersUtils.withContextOn(kotlinx.coroutines.Dispatchers.IO, SuspendBlock(item, repository, allowCache, null, 11)) as List<*>
        if (canLoad()) {
            stateValue = state.value as PlaybackUiState
            state.value = PlaybackUiState.copyWith(stateValue, null, null, null, false, null, related, false, 159)
        }
    }

    /**
     * Queries are cut to 200 characters. A blank query clears both lists and starts no search. The
     * previous search is cancelled even when loading is disallowed.
     */
    fun setQuery(query: String, items: List<CueRecord>) {
        val previousJob: Cancellable? = searchJob
        previousJob?.cancel(null)
        if (canLoad()) {
            val processedQuery = StringUtils.take(query, 200)
            val isEmpty = StringUtils.isBlank(processedQuery)
            val stateValue = state.value as PlaybackUiState
            val empty = emptyList<Any?>()
            state.value = PlaybackUiState.copyWith(
                stateValue, processedQuery,
                if (isEmpty) empty else (state.value as PlaybackUiState).primaryItems,
                if (isEmpty) empty else (state.value as PlaybackUiState).secondaryItems,
                !isEmpty, null, empty, false, 128
            )
            if (isEmpty) return
            searchJob = BuildersUtils.launch(BuildersUtils.scopeOf(this), null, null, SearchQueryTask(items, this, processedQuery, null), 3)
        }
    }

    /** Refreshes the related items for the state's current item, if any (TaskRunnable kind 24). */
    fun submit() {
        val current = (state.value as PlaybackUiState).current ?: return
        refreshIfNeeded(current)
    }

    /** Java callers' name for refreshIfNeeded: loads the related items for item. */
    fun select(item: PlaybackItem) = refreshIfNeeded(item)

    /** Java callers' name for setQuery: searches query among items. */
    fun search(query: String, items: List<CueRecord>) = setQuery(query, items)

    /** Java callers' name for addNewItems: queues the records not seen yet. */
    fun setItems(items: List<CueRecord>) = addNewItems(items)
}
