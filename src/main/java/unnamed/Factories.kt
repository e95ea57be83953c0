/*
 * Builders the code reaches as Factories. createPlayable makes a music track's player item: its
 * media id is the track's "libraryId:trackId:fileId", and its request extras carry the library
 * view it is played from ("musicView") and whether it plays in admin mode ("musicAdmin").
 */
package unnamed

import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata

object Factories {
    @JvmStatic
    fun createPlayable(track: AccountId, viewKey: String, admin: Boolean, metadata: MediaMetadata): MediaItem {
        val extras = Bundle()
        extras.putString("musicView", viewKey)
        extras.putBoolean("musicAdmin", admin)
        return MediaItem.Builder()
            .setMediaId(track.format())
            .setRequestMetadata(MediaItem.RequestMetadata.Builder().setExtras(extras).build())
            .setMediaMetadata(metadata)
            .build()
    }
}
