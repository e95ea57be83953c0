/*
 * Names the music view model gives Media3's controller-side types, joined to the real ones
 * (media3-session, media3-datasource 1.8.0): the controller connected to MusicPlaybackService,
 * the token naming that service, the future that completes with the connected controller, the
 * queued item, and the bitmap loaders a legacy session's controller needs for artwork.
 */
package unnamed

import androidx.media3.common.MediaItem
import androidx.media3.datasource.DataSourceBitmapLoader
import androidx.media3.session.CacheBitmapLoader
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import com.google.common.util.concurrent.ListenableFuture

/** The music screens' controller of the music session. */
typealias PlayerController = MediaController

/** The token that names MusicPlaybackService. */
typealias PlaybackSessionToken = SessionToken

/** Completes with the connected controller (MediaController.Builder.buildAsync). */
typealias PlaybackHandler = ListenableFuture<MediaController>

/** One item of a queue the music screens hand to the controller. */
typealias PlayerMediaItem = MediaItem

/** Keeps the last loaded bitmap so a repeated request is served at once. */
typealias CachingBitmapLoader = CacheBitmapLoader

/** Loads a bitmap from a URI through a data source. */
typealias UriBitmapLoader = DataSourceBitmapLoader
