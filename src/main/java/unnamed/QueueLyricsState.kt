/*
 * The music player's lyrics for the current track. MusicViewModel sets trackKey (the library
 * view and track ids of the playing item), clears loaded and calls refresh on every track change;
 * refresh cancels any load under way and, for a track not loaded yet, finds the view and its
 * server and loads the lyrics (LyricsRepository's lyrics role: synced LRC first, else plain
 * text, one retry after a 401). lyrics holds the result for the current track (null while none
 * is loaded or there is no track); a result that arrives after the track changed is dropped.
 */
package unnamed

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class QueueLyricsState(
    app: Application,
    private val repository: MusicLibraryRepository,
    adminMode: Boolean,
    private val scope: CoroutineScope,
) {
    var trackKey: MusicLyricsTrackKey? = null
    var loaded = false

    private val _lyrics = MutableStateFlow<LyricsResult?>(null)
    val lyrics: StateFlow<LyricsResult?> = _lyrics.asStateFlow()

    private var job: Job? = null

    fun refresh() {
        job?.cancel()
        val key = trackKey
        if (key == null || !loaded) _lyrics.value = null
        if (key == null || loaded) return
        job = scope.launch {
            val view = repository.findLibraryItem(key.viewKey)
            val server = if (view != null) repository.resolveSource(view, false, null) else null
            val result = if (view == null || server == null) {
                LyricsUnavailable
            } else {
                val api = LyricsApi(repository, view)
                LyricsRepository(api, view, key.part, server, api).loadLyrics()
            }
            // Only the track still current takes the result.
            if (trackKey == key) {
                _lyrics.value = result
                loaded = true
            }
        }
    }
}
