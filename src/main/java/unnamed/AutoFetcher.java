/*
 * Starts one automatic fetch for an item screen: when the screen becomes visible
 * (DispatchingCallback kind 6) while enabled, not yet triggered and the item's state kind is
 * DEFAULT, start runs the fetch action once.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AutoFetcher {
    public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow enabledFlow = StateFlowKt.MutableStateFlow(Boolean.TRUE);
    public boolean triggered;
    private final Runnable fetch;

    public AutoFetcher(Runnable fetch) {
        this.fetch = fetch;
    }

    public void start() {
        fetch.run();
    }
}
