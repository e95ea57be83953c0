/*
 * Custom session commands between the music screens and MusicPlaybackService. ADMIN_MODE asks
 * the service to restore the signed-in user's saved queue; its "musicAdmin" extra says whether the
 * screens run in admin mode, which the restored items carry on.
 */
package unnamed

import android.os.Bundle
import androidx.media3.session.SessionCommand

object MusicCommands {
    @JvmField
    val ADMIN_MODE = SessionCommand("com.talbenex.music.ADMIN_MODE", Bundle.EMPTY)
}
