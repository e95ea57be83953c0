/*
 * kotlinx.coroutines' DisposableHandle as PlacementHost names it: what scheduling timed work
 * returns; dispose() cancels the work.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public interface DisposeHandle extends DisposableHandle {
}
