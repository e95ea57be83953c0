/*
 * Copies the spoiler client's load result into viewModel.uiState and reloads it each time loading
 * finishes. It also clears the loading and error flags after a fixed pause. Each update copies the
 * current state, so the other fields are kept.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SyncStateCoroutine(
    private val viewModel: SyncViewModel
) {

    suspend fun refreshSyncState() {
        val result = withContext(Dispatchers.IO) {
            viewModel.spoilerClient.load()
        }

        val current = viewModel.uiState.value
        val available = result.available
        val enabled = result.enabled
        viewModel.uiState.value = current.copy(
            isReady = available && enabled,
            change = SyncClient.SpoilerLoadResult(available, enabled)
        )
    }

    suspend fun observeLoadingState() {
        var previousState = false
        viewModel.spoilerClient.loadingFlow.collect { isLoading ->
            if (previousState && !isLoading) {
                refreshSyncState()
            }
            previousState = isLoading
        }
    }

    suspend fun resetAfterDelay() {
        delay(1500L)

        viewModel.uiState.value = viewModel.uiState.value.copy(
            isLoading = false,
            hasError = false,
            error = null
        )
    }
}
