/*
 * The music search's moving parts around SearchViewModel and SearchUseCase: the producer that
 * asks every library for every kind of result at once, the collector that folds each answer into
 * the screen's results (the best match and one group per section), the job a query launches, the
 * query checks, and the track mapper that keeps the tracks the library can still resolve.
 */
package unnamed

import java.net.URLEncoder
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
        // SearchUseCase puts the query into the URL as it is given: encoded here as the title
        // search encodes its own (spaces as %20), so "R&B" or "#1" reach the server whole.
        val encoded = URLEncoder.encode(query, "UTF-8").replace("+", "%20")
        for (item in items) {
            val library = item as? CueRecord ?: continue
            for (type in MetadataType.values()) {
                scope.launch {
                    val reply = useCase.search(library, type, encoded, includeAll, repository)
                    scope.send(MusicSearchHit(library, type, reply))
                }
            }
        }
    }
}

/**
 * Folds each answer into matches (each found entry by its id: one found again replaces the old one
 * in its place) and publishes the results while the screen still shows query, in the libraries'
 * order (items) and grouped by section. Failed answers add nothing and mark the search failed
 * (isEmpty, the screen's retry). The best match is the entry
 * whose title or subtitle holds the query earliest, an artist before a song before an album when
 * equal; when none holds it, the first song.
 */
class SearchCollector(
    @JvmField val viewModel: SearchViewModel,
    @JvmField val matches: LinkedHashMap<Any, Any>,
    @JvmField val query: String,
    @JvmField val items: List<*>,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {
    private class Found(val section: SearchFilter, val type: MetadataType, val entry: HitEntry)

    override suspend fun emit(value: Any?) {
        val hit = value as? MusicSearchHit ?: return
        if (hit.reply.failed) {
            // A library that could not be searched adds nothing and marks the search failed
            // (isEmpty, which stays set: the screen's retry row), as batches mark it complete.
            val state = viewModel.mutableState
            while (true) {
                val current = state.value
                if (current.query != query || state.compareAndSet(current, current.copy(isEmpty = true))) return
            }
        }
        val section = when (hit.type) {
            MetadataType.Artist -> SearchFilter.Artists
            MetadataType.Album -> SearchFilter.Albums
            MetadataType.Track -> SearchFilter.Songs
        }
        for (found in hit.reply.matches) {
            if (found is SearchResult) {
                val entry = hitOf(found)
                matches[entry.id()] = Found(section, hit.type, entry)
            }
        }
        val order = items.withIndex().associate { (it.value as? CueRecord)?.id to it.index }
        val sorted = matches.values.map { it as Found }.sortedBy { order[it.entry.storage.id] ?: Int.MAX_VALUE }
        val groups = LinkedHashMap<Any, Any>()
        for (found in sorted) {
            @Suppress("UNCHECKED_CAST")
            (groups.getOrPut(found.section) { ArrayList<MusicEntry>() } as ArrayList<MusicEntry>).add(found.entry)
        }
        val results = MusicSearchResults(bestMatch(sorted), groups)
        val state = viewModel.mutableState
        while (true) {
            val current = state.value
            // A newer query owns the screen: its own search publishes.
            if (current.query != query) return
            if (state.compareAndSet(current, current.copy(results = results))) return
        }
    }

    private fun bestMatch(sorted: List<Found>): MusicEntry? {
        val scored = sorted.mapNotNull { found ->
            val media = found.entry.media
            val subtitle = when (media) {
                is TrackEntry -> media.subtitle
                is AlbumEntry -> media.album.artist
                else -> null
            }
            listOfNotNull(TextMatch.indexOf(media.title, query), subtitle?.let { TextMatch.indexOf(it, query) }).minOrNull()
                ?.let { Pair(found, it) }
        }
        val best = scored.minWithOrNull(compareBy<Pair<Found, Int>>({ it.second }, { it.first.type.ordinal }))
        return best?.first?.entry ?: sorted.firstOrNull { it.section == SearchFilter.Songs }?.entry
    }
}

/**
 * What a searchable query launches: the search itself, over the library list already held (the
 * typed query and the retry both pass reset; the retry fetches the list anew before it).
 */
class SearchJob(
    @JvmField val reset: Boolean,
    @JvmField val viewModel: SearchViewModel,
    @JvmField val query: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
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
