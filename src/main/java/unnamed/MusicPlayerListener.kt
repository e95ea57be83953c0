/*
 * Listens to the music view model's connected controller as a player: each batch of player events
 * rebuilds the screen state, walking the queue again only when the timeline changed.
 */
package unnamed

import androidx.media3.common.Player

class MusicPlayerListener(@JvmField val viewModel: MusicViewModel) : Player.Listener {
    override fun onEvents(player: Player, events: Player.Events) {
        val controller = viewModel.player ?: return
        viewModel.updateState(controller, events.contains(Player.EVENT_TIMELINE_CHANGED))
    }
}
