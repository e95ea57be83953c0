/*
 * The live player's listener (LiveTvViewModel adds it in init): when the stream fails, the channel
 * is reopened with a fresh ticket (ConnectionRetryJob kind 1) after the source's retry interval,
 * for at most its maxWaitSeconds from the first failure; once the stream plays, that window and
 * the status line over the player ("방송을 준비하고 있습니다…", or the reconnecting one) are cleared.
 */
package unnamed

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player

class PlaybackCallback(private val viewModel: LiveTvViewModel) : Player.Listener {
    override fun onPlayerError(error: PlaybackException) {
        val model = viewModel
        val channel = model.mutableState.value.playing ?: return
        val server = model.server ?: return
        val source = model.streamSource ?: return
        if (model.reconnectDeadline == 0L) {
            model.reconnectDeadline = System.currentTimeMillis() + source.maxWaitSeconds * 1000L
        }
        model.playJob?.cancel()
        model.playJob = BuildersUtils.launch(
            BuildersUtils.scopeOf(model), null, null,
            ConnectionRetryJob(model, source.retryIntervalSeconds * 1000L, server, channel, 1), 3,
        )
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_READY) {
            viewModel.reconnectDeadline = 0L
            val state = viewModel.mutableState
            state.value = state.value.copy(status = null)
        }
    }
}
