/*
 * A browse screen's holder: the running load job (if any) and the CatalogState flow the screen
 * observes; ActionRunnable kind 13 cancels the job and clears the state's selected keys.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PlayerHolder {
    public Job job;
    public final MutableStateFlow state;

    public PlayerHolder(CatalogState initial) {
        this.state = StateFlowKt.MutableStateFlow(initial);
    }
}
