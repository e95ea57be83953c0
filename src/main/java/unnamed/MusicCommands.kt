/*
 * Custom session commands between the music screens and MusicPlaybackService. ADMIN_MODE asks
 * the service to restore the signed-in user's saved queue; its "musicAdmin" extra says whether the
 * screens run in admin mode, which the restored items carry on. RADIO starts a radio from the
 * current song.
 */
package unnamed

import android.os.Bundle
import androidx.media3.session.SessionCommand

object MusicCommands {
    @JvmField
    val ADMIN_MODE = SessionCommand("com.talbenex.music.ADMIN_MODE", Bundle.EMPTY)

    // Asks the service for a radio (a queue of similar songs) from the song now playing; the music
    // row's menu item "이 곡으로 라디오" sends it (ViewModelPlayAction kind 1).
    @JvmField
    val RADIO = SessionCommand("com.talbenex.music.RADIO", Bundle.EMPTY)
}
