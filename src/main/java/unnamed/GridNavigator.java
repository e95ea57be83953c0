/*
 * Opens grid destinations (Home for a ranked music entry): records the destination, the container
 * item, the starting id and the item provider as the current route, which the screen observes.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class GridNavigator {
    public final DataRepository repository;
    /** The opened route as {destination, container, start id, provider, callback}, or null. */
    public final MutableStateFlow route = StateFlowKt.MutableStateFlow(null);
    /** What the opened grid last reported through its callback. */
    public Object lastResult;

    public GridNavigator(DataRepository repository) {
        this.repository = repository;
    }

    public final void open(Destination destination, ItemRef container, long startId, SeededProvider provider, NavigatorCallback callback) {
        route.setValue(new Object[] {destination, container, startId, provider, callback});
    }
}
