/*
 * Tells the music server which track comes next, so it can get that track ready (POST
 * music-playback/preview-next through MusicLibraryRepository.previewNextTrack). The service fills
 * the fields in onCreate: its player, media source, repository and scope, and pendingIds, the
 * tracks already announced, which resetState empties. Once it has the player, each change of
 * the current track, of the queue or of its repeat or shuffle mode makes previewNext announce the player's next item, once: its
 * view's server comes from the media source's server cache and its ids from its media id, and an
 * item without either is skipped.
 */
package unnamed

import androidx.media3.common.Player
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PreviewController : Player.Listener {
    private var heldPlayer: AudioPlayer? = null

    /** The service's player; setting it registers this controller for the player's events. */
    var player: AudioPlayer
        get() = heldPlayer!!
        set(value) {
            heldPlayer = value
            value.addListener(this)
        }
    lateinit var media: CacheHolder
    lateinit var repository: MusicLibraryRepository
    lateinit var scope: CoroutineScope
    lateinit var pendingIds: MutableSet<String>

    // A new current track, a changed queue or a changed repeat or shuffle mode (as the first
    // commit's PlaybackEventHandler counts them) may bring a new next track.
    override fun onEvents(player: Player, events: Player.Events) {
        if (events.containsAny(Player.EVENT_MEDIA_ITEM_TRANSITION, Player.EVENT_TIMELINE_CHANGED,
                Player.EVENT_REPEAT_MODE_CHANGED, Player.EVENT_SHUFFLE_MODE_ENABLED_CHANGED)) previewNext()
    }

    fun previewNext() {
        val index = player.nextMediaItemIndex
        if (index < 0) return
        val item = player.getMediaItemAt(index)
        val server = item.requestMetadata.extras?.getString("musicView")?.let { media.getServerInfo(it) } ?: return
        val track = MusicUtils.parseTimestamp(item.mediaId) ?: return
        // Each track is announced once until the service resets.
        if (!pendingIds.add(item.mediaId)) return
        val code = item.mediaMetadata.extras?.getString("musicCode")
        scope.launch { repository.previewNextTrack(server, track, code) }
    }
}
