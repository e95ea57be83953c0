/*
 * The music search's moving parts around SearchViewModel and SearchUseCase: the producer that
 * asks every library for every kind of result at once, the collector that folds each answer into
 * the screen's results (the best match and one group per section), the job a query launches, the
 * query checks, and the track mapper that keeps the tracks the library can still resolve.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** Not searched: only Hangul initial consonants (the screen asks for names instead, MusicUiLambda 9). */
fun String.isCommandQuery(): Boolean = MediaGroupHelpers.isDisplayHintQuery(this)

/** Nothing to search for: empty or only whitespace. */
fun String.isBlankText(): Boolean = isBlank()

/** One answer of the search: what library and kind of result was asked, and its reply. */
class MusicSearchHit(@JvmField val library: CueRecord, @JvmField val type: MetadataType, @JvmField val reply: MusicSearchReply)

/** A found item as the results' groups hold it and the hit rows draw it: its library, its media and its thumbnail. */
fun hitOf(result: SearchResult): HitEntry {
    val media: MediaEntry = when (val item = result.item) {
        is ArtistResult -> ArtistEntry(ArtistInfo(item.artist.id.toString(), item.artist.title, item.artist.thumbUrl))
        is AlbumResult -> AlbumEntry(albumOf(item.album))
        is TrackResult -> TrackEntry(item.track, item.track.partId, item.track.title, item.track.artist).apply {
            info = TrackInfo(0, 1).also {
                it.id = item.track.id.toString()
                it.source = item.track.partId
                it.artist = item.track.artist
            }
            album = item.album?.let(::albumOf)
        }
    }
    return HitEntry(result.library, media, result.thumbUrl)
}

private fun albumOf(album: AlbumSummary) =
    MusicAlbum(album.id, album.title, album.sortTitle, album.year, album.coverUrl, album.artistId, album.artist)

/**
 * Asks each library (items, CueRecords) for artists, tracks and albums matching query, all at
 * once, and sends every answer (a MusicSearchHit) as it comes; the flow ends when all have answered.
 */
class SearchProducer(
    @JvmField val query: String,
    @JvmField val items: List<*>,
    @JvmField val useCase: SearchUseCase,
    @JvmField val includeAll: Boolean,
    @JvmField val repository: MusicLibraryRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        for (item in items) {
            val library = item as? CueRecord ?: continue
            for (type in MetadataType.values()) {
                scope.launch {
                    val reply = useCase.search(library, type, query, includeAll, repository)
                    scope.send(MusicSearchHit(library, type, reply))
                }
            }
        }
    }
}

/**
 * Folds each answer into matches (section to found entries, in arrival order) and publishes the
 * results while the screen still shows query. Failed answers add nothing. The best match is the
 * first artist, album or song (in that order) titled like the query, else the first song.
 */
class SearchCollector(
    @JvmField val viewModel: SearchViewModel,
    @JvmField val matches: LinkedHashMap<Any, Any>,
    @JvmField val query: String,
    @JvmField val items: List<*>,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val hit = value as? MusicSearchHit ?: return
        if (hit.reply.failed) return
        val section = when (hit.type) {
            MetadataType.Artist -> SearchFilter.Artists
            MetadataType.Album -> SearchFilter.Albums
            MetadataType.Track -> SearchFilter.Songs
        }
        @Suppress("UNCHECKED_CAST")
        val group = matches.getOrPut(section) { ArrayList<MusicEntry>() } as ArrayList<MusicEntry>
        for (found in hit.reply.matches) {
            if (found is SearchResult) group.add(hitOf(found))
        }
        val results = MusicSearchResults(bestMatch(), LinkedHashMap(matches))
        val state = viewModel.mutableState
        while (true) {
            val current = state.value
            // A newer query owns the screen: its own search publishes.
            if (current.query != query) return
            if (state.compareAndSet(current, current.copy(results = results))) return
        }
    }

    private fun bestMatch(): MusicEntry? {
        val wanted = query.trim()
        for (section in listOf(SearchFilter.Artists, SearchFilter.Albums, SearchFilter.Songs)) {
            val group = matches[section] as List<*>? ?: continue
            for (entry in group) {
                if ((entry as HitEntry).media.title.equals(wanted, ignoreCase = true)) return entry
            }
        }
        return (matches[SearchFilter.Songs] as List<*>?)?.firstOrNull() as MusicEntry?
    }
}

/**
 * What a searchable query launches: the search itself; a reset (the screen's retry) first has
 * the library list fetched anew from the server.
 */
class SearchJob(
    @JvmField val reset: Boolean,
    @JvmField val viewModel: SearchViewModel,
    @JvmField val query: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (reset) viewModel.repository.fetchLibraryItems()
        viewModel.search(query)
    }
}

/**
 * The track results' mapper (PlaybackHelper mode 21): null results are a failed search; each
 * track is passed through resolve and the ones it drops are left out.
 */
suspend fun PlaybackHelper.mapTracks(items: List<SearchResult>?, resolve: suspend (SearchResult) -> SearchResult?): MusicSearchReply {
    if (items == null) return MusicSearchReply(1, null)
    val kept = ArrayList<Any?>()
    for (item in items) {
        resolve(item)?.let { kept.add(it) }
    }
    return MusicSearchReply(2, kept)
}

/**
 * A found track as the library can still play it: kept while the library it came from is listed
 * (any library of the server when the whole server was searched), else dropped.
 */
suspend fun MusicLibraryRepository.resolve(result: SearchResult, record: CueRecord, wholeServer: Boolean): SearchResult? {
    if (wholeServer) return result
    return if (findLibraryItem(record.id) != null) result else null
}
