/*
 * The filter a music list is narrowed by (DeferredFactory.create draws its chips): the filter
 * keys offered and the one chosen, null for all.
 */
package unnamed;

import java.util.List;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FilterSource {
    public final List keys;
    public final MutableStateFlow selected = StateFlowKt.MutableStateFlow(null);

    public FilterSource(List keys) {
        this.keys = keys;
    }
}
