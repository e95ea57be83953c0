/*
 * The music library's player host (a view model the library screen gets from its owner): what is
 * playing now, the job loading a playlist to play, and the track waiting to start.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class MediaHost extends ScopedViewModel {
    public final MutableStateFlow<NowPlaying> nowPlaying = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<Object> pendingTrack = StateFlowKt.MutableStateFlow(null);
    public Job job;
}
