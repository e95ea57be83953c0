/*
 * Reports playback to the session only when the view model's pending request is ready and has the
 * same media id as the request. When enabled is true, prepare runs first, and if it returns false
 * the call stops there. An accepted report records the media as last started and restarts the
 * progress tracker. A rejected report notifies the failure listener.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Reports the start (or continued progress) of the pending request that matches
 * [request] and resets the progress tracker when the report is accepted.
 */
class ProgressStarter(val enabled: Boolean, val viewModel: PlaybackViewModel, val request: PlaybackRequest, val session: PlaybackSession, val prefetch: Boolean) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        val viewModel = this.viewModel
        if (this.enabled) {
            if (!viewModel.prepare(request)) {
                return Unit
            }
        }
        val source = request.media.id
        val pending = viewModel.pendingRequest
        if (pending != null) {
            // Any other pending request, or none, makes the call a no-op.
            val pendingId = if (pending.ready && pending.media.id == source) pending else null
            if (pendingId != null) {
                val duration = pendingId.media
                val playbackSession = session
                val c = duration.id
                // With lastStartedId equal to c and prefetch false the key is progress. With
                // prefetch true it is always start.
                val startKey = if (!prefetch && playbackSession.lastStartedId == c) "progress" else "start"
                val association = playbackSession.reporter(playbackSession.event(startKey, c, duration))
                if (association) {
                    playbackSession.lastStartedId = c
                }
                // startedAt and updatedAt share one clock reading, so a restarted tracker shows no
                // elapsed time since its last update.
                if (association) {
                    val tracker = viewModel.progressTracker
                    tracker.mediaId = c
                    val now = Clocks.elapsed()
                    tracker.startedAt = now
                    tracker.completed = false
                    tracker.updatedAt = now
                } else {
                    viewModel.failureListener?.onFailure()
                }
            }
        }
        return Unit
    }
}
