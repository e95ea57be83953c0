/*
 * Builds the player's media source for one load (SubtitlePlaybackController.load): Media3's
 * default media source factory over the load's data source factory, so the stream and its
 * side-loaded subtitle tracks (ids in subtitleIds) are fetched with the load's headers. The
 * subtitle offset and the overlay handle belong to the load; the handle turns the ASS overlay off
 * when its raw file fails.
 */
package unnamed

import androidx.media3.common.MediaItem
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource

class SubtitleMediaSourceFactory(
    @JvmField val dataSourceFactory: DataSource.Factory,
    @JvmField val offsetMs: Int,
    @JvmField val subtitleIds: Set<String>,
    @JvmField val handle: OverlayHandle?,
) {
    /** The media source of item (the compiled code's createMediaSource). */
    fun c(item: MediaItem): MediaSource = DefaultMediaSourceFactory(dataSourceFactory).createMediaSource(item)
}
