/*
 * The music service's play queue: for each library view that queued items come from, the view's
 * record (and, once resolved, its server) under the view key that items carry as "musicView".
 * addToQueue and startQueue prepare every incoming item into a copy of items (MultiFunction kind
 * 13) and swap it in only when all of them were prepared. find looks a view up for the artwork
 * reader, the journal and playCurrentItem. syncQueue drops the views no queued item uses any more.
 * resetState cancels loadJob, bumps generation (so late loads see they are stale) and empties
 * items.
 */
package unnamed

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import android.net.Uri
import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class PlaybackQueue(
    @JvmField val repository: MusicLibraryRepository,
    @JvmField val scope: CoroutineScope,
) {
    @JvmField
    var items: Map<String, ServerEntry> = emptyMap()

    @JvmField
    var generation: Int = 0

    @JvmField
    var loadJob: Job? = null

    fun find(viewKey: String?): ServerEntry? = if (viewKey == null) null else items[viewKey]

    /**
     * Returns the item ready to queue, or null when it names no music library view the
     * repository knows. The item keeps its ids and metadata; admin is written into its metadata
     * extras as "musicAdmin", its address names the view and the track (what the player's data
     * source, LoaderLambda, streams), and the view entry is put into [into].
     */
    fun prepare(item: MediaItem, admin: Boolean, into: MutableMap<String, ServerEntry>): MediaItem? {
        val view = item.requestMetadata.extras?.getString("musicView") ?: return null
        val entry = into[view] ?: repository.findLibraryItem(view)?.let { ServerEntry(it, knownServer(it), admin) } ?: return null
        into[view] = entry
        val extras = Bundle(item.mediaMetadata.extras ?: Bundle.EMPTY)
        extras.putBoolean("musicAdmin", admin)
        return item.buildUpon()
            .setMediaMetadata(item.mediaMetadata.buildUpon().setExtras(extras).build())
            .setUri(Uri.Builder().scheme("talbenex-music").authority("track").appendPath(view).appendPath(item.mediaId).build())
            .build()
    }

    /**
     * The view's server when resolveSource gives it without waiting (the main server, an unlocked
     * spoiler server, a peer server resolved before), else the view's server address under its key
     * without a token until the track is played: the journal and the artwork reader read the
     * entry's server as soon as the items are set.
     */
    private fun knownServer(view: CueRecord): ServerInfo =
        suspend { repository.resolveSource(view, false, null) }
            .startCoroutineUninterceptedOrReturn(Continuation(EmptyCoroutineContext) {}) as? ServerInfo
            ?: ServerInfo(if (view.isSpoiler) "spoiler:${view.serverId}" else "peer:${view.serverId}:${view.libraryId}",
                view.serverUrl, null, listOf(view), null)

    /**
     * Keeps only the views the player's items still use. force is set after a timeline or item
     * change and clear after a shuffle or repeat change, which leaves the views as they are.
     */
    fun syncQueue(player: Player, media: CacheHolder, force: Boolean) {
        if (!force) return
        val used = HashSet<String>()
        for (index in 0 until player.mediaItemCount) {
            player.getMediaItemAt(index).requestMetadata.extras?.getString("musicView")?.let { used += it }
        }
        items = items.filterKeys { it in used }
    }
}

/**
 * One library view of the queue: its record, the server it was resolved to (its address alone
 * until a track of it is first played, unless known when queued) and whether it is played in
 * admin mode.
 */
class ServerEntry(
    @JvmField val view: CueRecord,
    @JvmField var server: ServerInfo,
    @JvmField val admin: Boolean,
) {
    /** LoadTask's name for view. */
    val item: CueRecord get() = view
}
