/*
 * Restores a saved play queue into an empty player. loadPlaylist reads the saved snapshot and
 * keeps the entries that still match the library. It then picks the start entry and position,
 * builds and resolves playable items, and finally applies repeat mode, shuffle and items to the
 * player. After each suspending read, the load stops if the retry handler's current id no longer
 * equals url.
 */
package unnamed

import android.net.Uri
import androidx.media3.common.MediaItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.talbenex.core.music.MusicResumeTrack

class PlaylistLoader(
    scope: CoroutineScope,
    player: AudioPlayer,
    accountId: PlaybackQueue,
    repository: MusicLibraryRepository,
    counters: CounterRepository,
    retryHandler: RetryHandler
) {
    var job: Job? = null
    val scope: CoroutineScope = scope
    val player: AudioPlayer = player
    val accountId: PlaybackQueue = accountId
    val repository: MusicLibraryRepository = repository
    val counters: CounterRepository = counters
    val retryHandler: RetryHandler = retryHandler

    /**
     * The session's ADMIN_MODE command: restores the signed-in user's saved queue (admin tells
     * whether its items play in admin mode) in place of any restore still running, then calls
     * onDone. Without a signed-in user there is nothing to restore.
     */
    fun request(admin: Boolean, onDone: () -> Unit) {
        job?.cancel()
        job = scope.launch {
            val userId = retryHandler.invoke() as String?
            if (userId != null) loadPlaylist(userId, admin)
        }
        // Also when the restore is cancelled, even before it started.
        job?.invokeOnCompletion { onDone() }
    }

    suspend fun loadPlaylist(url: String, reset: Boolean) {
        val retryHandler = this.retryHandler
        val counters = this.counters
        val snapshot = counters.store.readSnapshot() as PersistedState?
        if (snapshot == null || retryHandler.invoke() != url) {
            return
        }
        if (snapshot.userId != url) {
            // A snapshot saved for another id is discarded by clearing the counters.
            counters.clear()
            return
        }
        val libraryEntries = repository.fetchLibraryList() as List<CueRecord>?
        if (libraryEntries == null || retryHandler.invoke() != url) {
            return
        }
        val player = this.player
        // Restores only into a player that holds no items.
        if (player.mediaItemCount != 0) {
            return
        }

        // Keep only the entries that still match the library and locate the saved position among them
        val position = snapshot.position
        val index = snapshot.index
        val items = snapshot.items
        val id = snapshot.userId
        var restored: PersistedState? = null
        if (id == url && index >= 0 && index < items.size) {
            // Maps library id to mediaId; when ids repeat, associateBy keeps the last entry.
            val mediaIds = libraryEntries.associateBy({ it.id }, { it.libraryId })
            // An entry survives only if its URI parses and the library has the same id with the
            // same mediaId; withIndex keeps the original positions for the lookup below.
            val available = items.withIndex().filter { entry ->
                val queueEntry = entry.value as MusicResumeTrack
                val key = MusicUtils.parseTimestamp(queueEntry.mediaId)
                if (key == null) {
                    false
                } else {
                    val knownId = mediaIds[queueEntry.viewKey]
                    knownId != null && knownId == key.libraryId
                }
            }
            // Position of the saved entry within the filtered list, or -1 if it was dropped, which
            // leaves restored null and clears the counters.
            var selected = available.indexOfFirst { it.index == index }
            if (selected >= 0) {
                val duration = (available[selected].value as MusicResumeTrack).durationMs
                // Playback that stopped within the last 3 seconds continues with the next entry
                val finished = duration != null && duration > 0L && position >= duration - 3000L
                val entries = available.map { it.value as MusicResumeTrack }
                if (finished) {
                    val next = selected + 1
                    if (next < available.size) {
                        selected = next
                    }
                }
                // A negative saved position is clamped to 0.
                val startPosition = if (finished) 0L else if (position < 0L) 0L else position
                restored = PersistedState(
                    id,
                    entries,
                    selected,
                    startPosition,
                    snapshot.repeatMode,
                    snapshot.shuffleEnabled
                )
            }
        }
        if (restored == null) {
            counters.clear()
            return
        }

        val restoredItems = restored.items
        val playable = ArrayList<MediaItem>()
        for (entry in restoredItems as List<MusicResumeTrack>) {
            val entryId = entry.viewKey
            val key = MusicUtils.parseTimestamp(entry.mediaId)
            val item = if (key == null) {
                null
            } else {
                val artworkKey = entry.artwork
                Factories.createPlayable(
                    key,
                    entryId,
                    reset,
                    SharedFunctions.buildMetadata(
                        entry.title,
                        entry.artist,
                        entry.album,
                        if (artworkKey != null) {
                            // Artwork URI with the entry id and artwork key as path segments;
                            // entries without an artwork key get no artwork URI.
                            Uri.Builder().scheme("talbenex-artwork").authority("cover").appendPath(entryId)
                                .appendPath(artworkKey).build()
                        } else {
                            null
                        },
                        entry.code,
                        entry.durationMs
                    )
                )
            }
            if (item != null) {
                playable.add(item)
            }
        }
        // If any entry failed to build, the load stops without clearing the counters.
        if (playable.size != restoredItems.size) {
            return
        }

        val resolver = this.accountId
        val resolvedById = LinkedHashMap<String, ServerEntry>()
        val resolved = ArrayList<MediaItem>(playable.size)
        for (item in playable) {
            // One unresolved item stops the whole restore before generation and lastResolved
            // change.
            val resolvedItem = resolver.prepare(item, reset, resolvedById) ?: return
            resolved.add(resolvedItem)
        }
        // Bumped, with lastResolved replaced by the map filled during resolution, only after every
        // item resolved.
        resolver.generation++
        resolver.items = resolvedById

        // The saved repeat mode is clamped to 0..2; for example, 5 becomes 2.
        player.setRepeatMode(restored.repeatMode.coerceIn(0, 2))
        player.setShuffleModeEnabled(restored.shuffleEnabled)
        // Items go in last, after repeat mode and shuffle, starting at the restored index and
        // position.
        player.setMediaItems(resolved, restored.index, restored.position)
    }
}
