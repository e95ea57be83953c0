/*
 * The network watcher's collector (MultiStepCoroutine kind 7): hands each connectivity value the
 * producer k (kind 24) sends to the service's onNetworkChanged.
 */
package unnamed

import com.talbenex.shared.music.MusicPlaybackService
import kotlinx.coroutines.flow.FlowCollector

class fc2(private val service: MusicPlaybackService) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        service.onNetworkChanged(value as Boolean)
    }
}
