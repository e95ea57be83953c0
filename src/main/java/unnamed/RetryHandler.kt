/*
 * The music service's small callbacks, one class with a kind byte as the merged original had:
 * kind 0 runs when the presence session's sign-in was refused (socket close 4401/4403 or an HTTP
 * 401): the lock cannot be held, so music stops with the connection message. Kinds 1 and 2 give
 * the signed-in user's id (the journal reports and the restore manager restores only for it, and
 * both do nothing without one). Kind 3 is the session player's play: the service resolves the
 * current item's stream and then starts the player.
 */
package unnamed

import com.talbenex.shared.music.MusicPlaybackService

class RetryHandler(
    @JvmField val service: MusicPlaybackService,
    @JvmField val kind: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (kind.toInt()) {
            0 -> service.pauseWithError("연결을 확인해 주세요.")
            1, 2 -> service.app.getAppGraph().preferences.currentUserId()
            else -> service.playCurrentItem(null)
        }
}
