/*
 * Refreshes the session and resets the search state when the account changes.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SessionRefresher(
    private val viewModel: SearchViewModel2
) {

    suspend fun refreshSession() {
        // The repository call runs on the Default dispatcher.
        val result = withContext(Dispatchers.Default) { viewModel.repository.refreshSession() }
        if (viewModel.queryValidator.accepts(result.account)) {
            // A different account invalidates the running search and its results.
            val currentQuery = viewModel.currentQuery
            // A first accepted account, with currentQuery null, keeps the existing results.
            if (currentQuery != null && currentQuery != result.account) {
                viewModel.searchJob?.cancel()
                viewModel.allowEmpty.value = SearchUiState()
            }
            viewModel.currentQuery = result.account
            // Generation is applied after any reset, so a fresh state still carries it.
            viewModel.allowEmpty.value = viewModel.allowEmpty.value.copy(generation = result.generation)
        }
    }

    suspend fun refreshSearch() {
        viewModel.repository.loadResults(viewModel.isRefresh, viewModel.sourceName)
    }

    suspend fun refreshDevices() {
        // Suspends for as long as the updates flow keeps emitting.
        viewModel.queryValidator.updates.collect(StateCollector(viewModel))
    }
}
