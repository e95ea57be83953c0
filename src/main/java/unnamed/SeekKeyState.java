/*
 * The music player's seek-key state (KeyEventHandler's default kind): seek keys held down move a
 * pending position (state, a Long or null) without seeking; on key up SuspendTask kind 13, launched
 * into scope and kept as job, hands the pending position to the player and clears it.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class SeekKeyState {
    public final CoroutineScope scope;
    /** The pending seek position in ms, null when no seek key is held. */
    public final ObservableState state = new ObservableState(null);
    /** A seek key is down and the position has been moved. */
    public boolean seeking;
    /** The commit job of the last key up, or null. */
    public Job job;

    public SeekKeyState(CoroutineScope scope) {
        this.scope = scope;
    }
}
