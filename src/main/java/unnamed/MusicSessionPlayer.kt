/*
 * The player the music session shows its controllers: the service's player with three of its
 * commands routed through the service. A play request does not start the player directly; onPlay
 * asks the service to resolve the current item's stream first, and the service starts the player
 * once that is done. A pause first cancels such a pending start, and a stop stops the whole
 * service (saving the journal and clearing the queue).
 */
package unnamed

import androidx.media3.common.ForwardingPlayer
import androidx.media3.common.Player

class MusicSessionPlayer(
    /** The wrapped player. */
    @JvmField val player: Player,
    /** Starts the current item through the service. */
    @JvmField val onPlay: Function0<Any?>,
    /** The service's cancelResume. */
    @JvmField val cancelResume: Function0<Any?>,
    /** The service's stopMusic. */
    @JvmField val stopMusic: Function0<Any?>,
) : ForwardingPlayer(player) {

    override fun play() {
        onPlay.invoke()
    }

    override fun setPlayWhenReady(playWhenReady: Boolean) {
        if (playWhenReady) {
            play()
        } else {
            pause()
        }
    }

    override fun pause() {
        cancelResume.invoke()
        super.pause()
    }

    override fun stop() {
        stopMusic.invoke()
    }
}
