/*
 * Refreshes the session and resets the search state when the account changes. SearchViewModel2's
 * InitialLoadTask runs refreshDevices, which follows the validator's lease for as long as the view
 * model lives; each accepted lease brings that account's recent entries into the state.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SessionRefresher(
    private val viewModel: SearchViewModel2
) {

    suspend fun refreshSession() {
        // The repository call runs on the Default dispatcher.
        val result = withContext(Dispatchers.Default) { viewModel.queryValidator.updates.value } ?: return
        if (viewModel.queryValidator.accepts(result)) {
            // A different account invalidates the running search and its results.
            val currentQuery = viewModel.currentQuery
            // A first accepted account, with currentQuery null, keeps the existing results.
            if (currentQuery != null && currentQuery != result) {
                viewModel.searchJob?.cancel()
                viewModel.state.value = SearchUiState("", emptyList<Any>(), 17)
            }
            viewModel.currentQuery = result
            // Generation is applied after any reset, so a fresh state still carries it.
            viewModel.state.value = SearchUiState.copy(viewModel.state.value as SearchUiState, false, null, null, viewModel.queryValidator.lookup(result.account).libraries, 14)
        }
    }

    suspend fun refreshSearch() {
        viewModel.submitSearch((viewModel.state.value as SearchUiState).query, true)
    }

    suspend fun refreshDevices() {
        // Suspends for as long as the updates flow keeps emitting.
        viewModel.queryValidator.updates.collect { refreshSession() }
    }
}
