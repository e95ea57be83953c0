/*
 * The spoiler libraries' status for the screen: whether the service is there and unlocked, and the
 * loading/error flags of an unlock attempt. SyncStateCoroutine fills uiState from the spoiler client;
 * init loads it once and reloads it each time the client's loading ends.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** What the spoiler status shows; change is the last load result, null before the first. */
data class SyncUiState(
    @JvmField val isReady: Boolean = false,
    @JvmField val change: SyncClient.SpoilerLoadResult? = null,
    @JvmField val isLoading: Boolean = false,
    @JvmField val hasError: Boolean = false,
    @JvmField val error: String? = null,
)

class SyncViewModel(@JvmField val spoilerClient: SpoilerClient) : ScopedViewModel() {
    @JvmField val uiState = MutableStateFlow(SyncUiState())
    private val sync = SyncStateCoroutine(this)

    init {
        viewModelScope.launch { sync.refreshSyncState() }
        viewModelScope.launch { sync.observeLoadingState() }
    }

    /** Clears the loading and error flags after SyncStateCoroutine's pause. */
    fun clearStatusLater() {
        viewModelScope.launch { sync.resetAfterDelay() }
    }
}
