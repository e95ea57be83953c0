/*
 * Stand-in for the holder whose pending result UpdateChecker kind 1 completes (a shrunk internal
 * owner of a CompletableDeferred); only getPending is read.
 */
package unnamed;

import kotlinx.coroutines.CompletableDeferred;

public interface ResultOwner {
    CompletableDeferred<Object> getPending();
}
