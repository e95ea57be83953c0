/*
 * Reads a video library's search answers into SearchHits for LibrarySearchService: the initial-
 * consonant search (auth/talbenex/initial-search) and the title search (libraries/{id}/search).
 * Both answers list items (an array, or an object holding "items"); each item becomes a title card
 * (MediaMapper.toCardItem) stamped with the library and the server key it came from, and keeps its
 * original_title so the query can match that too. Items of another kind than the library's (a
 * movie in a tv library) and items without an id are left out.
 */
package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

object ComposeMediaHelpers {
    /** The initial-consonant search's answer. */
    @JvmStatic
    fun parseSearchResults(libraryId: Long, body: JsonElement, serverKey: String, kind: String): List<SearchHit> =
        hits(libraryId, body, serverKey, kind)

    /** The title search's answer (metadata_type 2 for tv, 1 for movies). */
    @JvmStatic
    fun parseTypedSearchResults(libraryId: Long, body: JsonElement, serverKey: String, kind: String): List<SearchHit> =
        hits(libraryId, body, serverKey, kind)

    private fun hits(libraryId: Long, body: JsonElement, serverKey: String, kind: String): List<SearchHit> {
        val items = when (body) {
            is JsonArray -> body
            is JsonObject -> body["items"] as? JsonArray ?: throw IllegalArgumentException("items")
            else -> throw IllegalArgumentException("items")
        }
        val wanted = if (kind == "tv") MediaType.Show else MediaType.Movie
        val hits = ArrayList<SearchHit>()
        for (element in items) {
            val json = element as? JsonObject ?: continue
            val card = MediaMapper.toCardItem(json, false)
            // A hit without its view item id is resolved when opened (MediaRepository.resolveItem).
            if (card.mediaType != wanted || card.showId <= 0L) continue
            // Bits of 0x1BFDF keep every field but libraryViewId (0x20) and source (0x4000).
            val stamped = CreditEntry.copy(card, null, null, libraryId, 0L, serverKey, 0, 0L, 0x1BFDF)
            hits.add(SearchHit(stamped, JsonUtils.getString(json, "original_title")))
        }
        return hits
    }

    /**
     * The playlist screen's waiting indicator (ComposableBlock kind 22 restarts it), a screen part
     * of another area that shares this holder's name. Like the playlist screen itself
     * (MusicHomeScreenKt.render) it draws nothing under the stand-in composer.
     */
    @JvmStatic
    fun WaitingIndicator(viewState: PlaylistViewState, resolver: Transform2, modifier: Modifier, composer: Composer, changed: Int) {
    }
}
