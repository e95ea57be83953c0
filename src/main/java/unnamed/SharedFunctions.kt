/*
 * Helpers the code reaches as SharedFunctions. buildMetadata makes a music track's player
 * metadata: title, artist, album and cover URI as shown, with the track's code ("musicCode") and
 * length in milliseconds ("musicDurationMs") in its extras when known.
 */
package unnamed

import android.net.Uri
import android.os.Bundle
import androidx.media3.common.MediaMetadata

object SharedFunctions {
    @JvmStatic
    fun buildMetadata(
        title: String?,
        artist: String?,
        album: String?,
        artworkUri: Uri?,
        code: String?,
        durationMs: Long?,
    ): MediaMetadata {
        val extras = Bundle()
        if (code != null) extras.putString("musicCode", code)
        if (durationMs != null) extras.putLong("musicDurationMs", durationMs)
        return MediaMetadata.Builder()
            .setTitle(title)
            .setArtist(artist)
            .setAlbumTitle(album)
            .setArtworkUri(artworkUri)
            .setExtras(extras)
            .build()
    }
}
