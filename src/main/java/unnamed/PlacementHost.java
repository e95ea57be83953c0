/*
 * Schedules timed work. createLayout by default delegates to the shared main dispatcher's
 * createLayout, while implementers must supply place.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface PlacementHost {
    default DisposeHandle createLayout(long timeMillis, ScheduledBlock block, CoroutineContext context) {
        return MainDispatcherHolder.dispatcher.createLayout(timeMillis, block, context);
    }

  void place(long timeMillis, ss continuation);
}
