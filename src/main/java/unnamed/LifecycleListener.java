/*
 * Listener whose callbacks all default to no-ops; handle returns the shared unit value.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface LifecycleListener {
    default Object handle(Continuation handle) {
        return bi4.a;
    }

    default void onStop() {
    }

    default void onPause() {
    }

    default void start() {
    }
}
