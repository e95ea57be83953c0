/*
 * Builders the code reaches as Factories. createPlayable makes a music track's player item: its
 * media id is the track's "libraryId:trackId:fileId", its request extras carry the library view
 * it is played from ("musicView"), and its metadata extras whether it plays in admin mode
 * ("musicAdmin", where the session's queue preparation reads it).
 */
package unnamed

import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata

object Factories {
    @JvmStatic
    fun createPlayable(track: AccountId, viewKey: String, admin: Boolean, metadata: MediaMetadata): MediaItem {
        val requestExtras = Bundle()
        requestExtras.putString("musicView", viewKey)
        val metadataExtras = Bundle(metadata.extras ?: Bundle.EMPTY)
        metadataExtras.putBoolean("musicAdmin", admin)
        return MediaItem.Builder()
            .setMediaId(track.format())
            .setRequestMetadata(MediaItem.RequestMetadata.Builder().setExtras(requestExtras).build())
            .setMediaMetadata(metadata.buildUpon().setExtras(metadataExtras).build())
            .build()
    }
}
