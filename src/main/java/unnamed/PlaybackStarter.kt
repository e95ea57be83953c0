/*
 * The launched block that starts a playback screen's content (ActionRunnable kind 3): it runs the
 * controller's startPlayback for the content id; the controller keeps the job.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PlaybackStarter(
    private val controller: SubtitlePlaybackController,
    private val contentId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.startPlayback(contentId)
    }
}
