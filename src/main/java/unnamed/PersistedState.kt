/*
 * The saved music queue, kept in one file so that the music screens can offer to resume it: whose
 * queue it is (the signed-in user's id), its tracks, which of them was playing and where, and the
 * repeat and shuffle modes. The journal builds one whenever the queue or position changes (and
 * skips it when equal to the last), the counter repository writes it through a temporary file,
 * and the restore manager reads it back. MusicResumeTracks is its serializer.
 */
package unnamed

import com.talbenex.core.music.MusicResumeTrack
import kotlinx.serialization.KSerializer

data class PersistedState(
    @JvmField val userId: String,
    @JvmField val items: List<MusicResumeTrack>,
    @JvmField val index: Int,
    @JvmField val position: Long,
    @JvmField val repeatMode: Int,
    @JvmField val shuffleEnabled: Boolean,
) {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<PersistedState> = MusicResumeTracks
    }
}
