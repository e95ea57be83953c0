/*
 * A shelf screen's loader as its visibility switch drives it (DispatchingCallback kind 9): shown, it
 * reloads and starts an ItemLoadCoroutine (kept in pendingJob); hidden, it cancels its jobs and
 * its VaultShelfUiState flow is reset to the empty state.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SelectionController {
    public final MutableStateFlow uiState = StateFlowKt.MutableStateFlow(new VaultShelfUiState());
    public Job pendingJob;
    public Job refreshJob;
    /** Loads the shelf's items into uiState; it runs inside ItemLoadCoroutine. */
    private final Runnable loader;
    /** How many times the shelf was reloaded. */
    public int reloads;

    public SelectionController(Runnable loader) {
        this.loader = loader;
    }

    public void reload() {
        reloads++;
    }

    /** Runs the loader once. */
    public void loadItems() {
        loader.run();
    }
}
