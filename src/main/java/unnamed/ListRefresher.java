/*
 * Republishes a list from its source: refresh takes the source's current list and publishes it
 * when it differs (or always when forced). Once closed, refresh requests are skipped by the task
 * that runs them (SuspendTask2 mode 1).
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.Objects;

public final class ListRefresher {
    /** Where the list comes from. */
    public interface Source {
        Object current();
    }

    public final Source source;
    public final MutableStateFlow list = StateFlowKt.MutableStateFlow(null);
    public boolean closed;

    public ListRefresher(Source source) {
        this.source = source;
    }

    public final void refresh(Object current, boolean force) {
        if (force || !Objects.equals(list.getValue(), current)) list.setValue(current);
    }
}
