/*
 * Listens to the music view model's controller for what the session tells it outside player
 * events: a disconnect (the service stopped or died) drops the controller and reconnects when
 * something still needs one, and new session extras (the service's "musicError") refresh the
 * player state so the error shows.
 */
package unnamed

import android.os.Bundle
import androidx.media3.session.MediaController

class MusicControllerListener(@JvmField val viewModel: MusicViewModel) : MediaController.Listener {
    override fun onDisconnected(controller: MediaController) {
        viewModel.reconnect()
    }

    override fun onExtrasChanged(controller: MediaController, extras: Bundle) {
        viewModel.updateState(controller, false)
    }
}
