/*
 * The playlists tab's view model (the music library's 플레이리스트 tab, PlaylistsPage): the user's
 * playlists on the main server through the music loader (MediaPlayerHolder; GET music-playlists),
 * the one opened with its tracks (GET music-playlists/{id}/items), and the writes the tab asks for:
 * create (POST music-playlists {name}), rename (RenameJob: PATCH music-playlists/{id} {name}) and
 * delete (DELETE music-playlists/{id}). Playing the opened playlist, in order or shuffled, hands its
 * tracks to the MusicViewModel. launch(block) runs a suspend block (a RenameJob) in its scope.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class PlaylistViewModel(private val loader: MediaPlayerHolder, private val music: MusicViewModel) : ViewModel() {
    /**
     * One track of the opened playlist: its item id there, the track (with its cover, code and length)
     * and its library view; the playlist screen (MusicScreensKt2.PlaylistCover) reads it as a PlaylistEntry.
     */
    class Entry(
        @JvmField val itemId: Long,
        @JvmField val trackId: Long,
        // The track's audio file (part_id, as the first commit's track readers take it); the track
        // id when the item names none.
        @JvmField val fileId: Long,
        @JvmField val view: CueRecord?,
        @JvmField val title: String,
        @JvmField val artist: String?,
        cover: String?,
        @JvmField val code: String?,
        @JvmField val durationSec: Double?,
    ) : PlaylistEntry(Track(trackId, title, null, null, null, artist)) {
        init {
            // The playlist's cover (MusicScreensKt2.PlaylistCover) shows the image from the server
            // of the track's library, keyed as that server is ("main", "spoiler:<id>",
            // "peer:<id>:<library>")
            track.imageUrl = cover
            track.source = view?.let { MediaSource(it.serverId, it.title, if (it.isMain()) null else it.libraryId.toString(), it.isSpoiler) }
        }

        override fun toString(): String = title
    }

    /** The user's playlists (id, name, track count), as last loaded. */
    @JvmField
    val playlists = MutableStateFlow<List<Playlist>>(emptyList())

    /** The playlist opened on the tab, with its entries (null: the list shows). */
    @JvmField
    val opened = MutableStateFlow<PlaylistDetail?>(null)

    // One list load at a time: a load started earlier cannot answer after a later one and put back
    // a list that no longer holds a playlist just made.
    private val reloading = Mutex()

    @Suppress("UNCHECKED_CAST")
    fun launch(block: Function2<*, *, *>): Job =
        viewModelScope.launch(block = block as suspend CoroutineScope.() -> Unit)

    fun refresh() {
        viewModelScope.launch { reload() }
    }

    /** Creates a playlist named "새 플레이리스트" (numbered when the name is taken), then lists again. */
    fun create() {
        viewModelScope.launch {
            val names = playlists.value.map { it.name }.toSet()
            var name = "새 플레이리스트"
            var n = 2
            while (name in names) name = "새 플레이리스트 " + n++
            loader.addFavorite(name)
            reload()
        }
    }

    // The open in progress: a newer pick, or close, cancels it, so an older pick cannot answer last.
    private var openJob: Job? = null

    /** Opens the playlist with its tracks; one that cannot be loaded stays closed. */
    fun open(playlist: Playlist) {
        openJob?.cancel()
        openJob = viewModelScope.launch { load(playlist)?.let { opened.value = it } }
    }

    fun close() {
        openJob?.cancel()
        opened.value = null
    }

    /**
     * The 애창곡 tab: lists again, then opens "❤️ 내 애창곡" (of two, the smaller id, as
     * FavoriteSongManager picks); with none made yet, an empty one, which the screen shows as such.
     */
    fun openFavorites() {
        openJob?.cancel()
        openJob = viewModelScope.launch {
            if (!reload()) return@launch
            val favorites = playlists.value.filter { it.name == "❤️ 내 애창곡" }.minByOrNull { it.id.toLongOrNull() ?: Long.MAX_VALUE }
            opened.value = if (favorites == null) PlaylistDetail(Playlist("", "❤️ 내 애창곡", 0), emptyList<Any>()) else load(favorites) ?: return@launch
        }
    }

    /** RenameJob: renames the playlist on the server; true when it took the new name. */
    suspend fun rename(playlistId: String, name: String): Boolean {
        val renamed = send("PATCH", "music-playlists/$playlistId", JsonObject(mapOf("name" to JsonPrimitive(name))))
        reload()
        return renamed
    }

    /** Deletes the opened playlist and goes back to the list. */
    fun delete() {
        val detail = opened.value ?: return
        viewModelScope.launch {
            // Closed only while it is still the one shown (another may have been opened meanwhile).
            if (send("DELETE", "music-playlists/${detail.playlist.id}", null)) {
                opened.compareAndSet(detail, null)
            }
            reload()
        }
    }

    /**
     * Plays the opened playlist, shuffled or in order, from its first track or from the entry at
     * [from] (a picked entry that cannot be played does nothing).
     */
    @JvmOverloads
    fun play(shuffle: Boolean, from: Int? = null) {
        val detail = opened.value ?: return
        val entries = detail.entries.filterIsInstance<Entry>()
        val items = ArrayList<PlayerMediaItem>()
        var start = if (from == null) 0 else -1
        entries.forEachIndexed { i, entry ->
            val view = entry.view ?: return@forEachIndexed
            val item = Preconditions.toMediaItem(
                MusicTopEntry(null, entry.title, entry.artist, null, entry.track.imageUrl, entry.code, entry.durationSec, view,
                    AccountId(view.libraryId, entry.trackId, entry.fileId)), false) ?: return@forEachIndexed
            if (i == from) start = items.size
            items += item
        }
        if (items.isNotEmpty() && start >= 0) {
            music.start(items, start, shuffle)
        }
    }

    /** Lists the playlists again (and the opened one's tracks); false when the list could not be read. */
    private suspend fun reload(): Boolean = reloading.withLock {
        val server = server() ?: return@withLock false
        val reply = api.get(server, "music-playlists") as? ApiSuccess ?: return@withLock false
        playlists.value = itemsOf(reply.body).mapNotNull { item ->
            val id = JsonUtils.getLong(item, "id") ?: return@mapNotNull null
            Playlist(id.toString(), JsonUtils.getString(item, "name") ?: return@mapNotNull null,
                (JsonUtils.getLong(item, "item_count") ?: 0L).toInt())
        }
        val shown = opened.value ?: return@withLock true
        val current = playlists.value.firstOrNull { it.id == shown.playlist.id }
        // One whose tracks cannot be read now stays as shown.
        opened.compareAndSet(shown, if (current == null) null else load(current) ?: shown)
        true
    }

    /** The playlist with its entries (null when they cannot be read); an item names its track as the add request does. */
    private suspend fun load(playlist: Playlist): PlaylistDetail? {
        val server = server() ?: return null
        val reply = api.get(server, "music-playlists/${playlist.id}/items") as? ApiSuccess ?: return null
        @Suppress("UNCHECKED_CAST")
        val views = ((loader.tertiary as suspend () -> Any?).invoke() as? List<*>).orEmpty().filterIsInstance<CueRecord>()
        val entries = itemsOf(reply.body).mapNotNull { item ->
            val itemId = JsonUtils.getLong(item, "id") ?: return@mapNotNull null
            val trackId = JsonUtils.getLong(item, "metadata_item_id") ?: return@mapNotNull null
            val viewId = JsonUtils.getLong(item, "library_view_id")
            // A shared library is named with its server too (source_server_id, as PlaylistItemsCoroutine adds it).
            val serverId = JsonUtils.getLong(item, "source_server_id")?.toString()
            // The track as the first commit's track reader (MusicUiLambda kind 16) reads it: code,
            // file (part_id), length and artist (artist_title, else artist).
            val read = MusicUiLambda(16.toByte()).invoke(trackId, JsonUtils.getString(item, "title") ?: "#$trackId", item) as MusicTrack
            Entry(itemId, trackId, read.partId ?: trackId,
                views.firstOrNull { it.names(viewId, serverId) },
                read.title, read.artist,
                // thumb_url, as the first commit's music search items name a track's cover
                ThumbnailUrls.normalize(JsonUtils.getString(item, "thumb_url")), read.code, read.durationSec)
        }
        return PlaylistDetail(Playlist(playlist.id, playlist.name, entries.size), entries)
    }

    private val api: ApiClient get() = loader.secondary as ApiClient

    private suspend fun server(): ServerInfo? =
        (loader.primary as SpoilerRepository).getServer("main", emptyList<CueRecord>(), false)

    private fun itemsOf(body: JsonElement): List<JsonObject> =
        ((body as? JsonArray) ?: (body as? JsonObject)?.let { JsonUtils.optArray(it, "items") } ?: JsonArray(emptyList()))
            .filterIsInstance<JsonObject>()

    /** A write with another method than POST; true on a 2xx reply. */
    private suspend fun send(method: String, path: String, body: JsonObject?): Boolean {
        val server = server() ?: return false
        return withContext(Dispatchers.IO) {
            try {
                val builder = SpoilerRepository.createRequest(server, path).newBuilder()
                builder.method(method, if (body == null) RequestBodies.EMPTY
                    else RequestBodies.create(body.toString(), JsonMedia.MEDIA_TYPE_JSON))
                HttpCall(api.httpClient, HttpRequest(builder), false).execute().use { it.successful }
            } catch (e: java.io.IOException) {
                false
            }
        }
    }
}
