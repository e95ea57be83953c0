/*
 * LiveTvViewModel's two background jobs, started in its init (kind byte as the merged original
 * had): kind 0 loads the server, channels and sports schedule once; kind 1 rebuilds the derived
 * state every minute, so the current programme, its progress and the timeline's "now" move on.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class LiveTvTask(
    private val viewModel: LiveTvViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> viewModel.loadChannels()
            else -> while (true) {
                delay(60_000L)
                viewModel.refresh()
            }
        }
    }
}
