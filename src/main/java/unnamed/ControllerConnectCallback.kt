/*
 * Receives the outcome of the music view model's connection attempt (handler). A result for an
 * attempt that is no longer the view model's current one is released and ignored. On success the
 * controller becomes the view model's player: its listener is added, a play request made while
 * connecting is applied (shuffled without a start index, or in order from its start index), the
 * state is rebuilt and the queued control actions run; a connection rebuilt for the saved queue
 * (resumeOnConnect, no play pending) offers that queue again (resumeLastSession). A failed attempt
 * clears the connection and shows the disconnected state.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.media3.session.MediaController
import com.google.common.util.concurrent.FutureCallback
import kotlinx.coroutines.launch

class ControllerConnectCallback(
    @JvmField val viewModel: MusicViewModel,
    @JvmField val handler: PlaybackHandler,
) : FutureCallback<MediaController> {
    override fun onSuccess(controller: MediaController) {
        val vm = viewModel
        if (vm.playbackHandler !== handler) {
            controller.release()
            return
        }
        val resume = vm.resumeOnConnect && vm.pendingPlay == null
        vm.resumeOnConnect = false
        vm.player = controller
        vm.loading = false
        controller.addListener(vm.playerListener)
        val pending = vm.pendingPlay
        vm.pendingPlay = null
        if (pending != null) {
            controller.setShuffleModeEnabled(pending.shuffle)
            if (pending.shuffle) {
                controller.setMediaItems(pending.queue)
            } else {
                controller.setMediaItems(pending.queue, pending.startIndex, 0L)
            }
            controller.play()
        }
        vm.updateState(controller, true)
        vm.drainPending(controller)
        if (resume) vm.viewModelScope.launch { vm.resumeLastSession() }
    }

    override fun onFailure(t: Throwable) {
        val vm = viewModel
        if (vm.playbackHandler !== handler) return
        vm.disconnect()
        vm.loading = false
        vm._state.value = MusicPlayerState()
    }
}
