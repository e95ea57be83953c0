/*
 * Reads the music server's JSON into the app's music values. page reads an album page (its
 * "items" and "next_offset"), albums an artist's albums ordered by credit, and tracks an album's
 * tracks ordered by disc and number; their bodies are MultiFunction kinds 18, 19 and 20, the
 * references the repository hands to its loads. parseAll is the step they share: each element of
 * a JSON array that is an object with an "id" and a "title" goes through the element reader, and
 * what it returns is kept unless null; anything that is not an array gives an empty list.
 */
package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

object MusicParser {
    fun page(json: JsonElement): AlbumPage? =
        MultiFunction(
            1, this, MusicParser::class.java, "page",
            "page(Lkotlinx/serialization/json/JsonElement;)Lunnamed/AlbumPage;", 0, 18.toByte(),
        ).invoke(json) as AlbumPage?

    @Suppress("UNCHECKED_CAST")
    fun albums(json: JsonElement): List<MusicAlbum> =
        MultiFunction(
            1, this, MusicParser::class.java, "albums",
            "albums(Lkotlinx/serialization/json/JsonElement;)Ljava/util/List;", 0, 19.toByte(),
        ).invoke(json) as List<MusicAlbum>

    @Suppress("UNCHECKED_CAST")
    fun tracks(json: JsonElement): List<MusicTrack> =
        MultiFunction(
            1, this, MusicParser::class.java, "tracks",
            "tracks(Lkotlinx/serialization/json/JsonElement;)Ljava/util/List;", 0, 20.toByte(),
        ).invoke(json) as List<MusicTrack>

    /**
     * A playlist reply's tracks (its "items", read as tracks are), each with the music library it
     * plays from: the one of libraries its library_view_id (and source_server_id, for a library
     * shared by another server) names, null when it names none; null when the reply has no items.
     */
    fun playlist(json: JsonElement, libraries: List<CueRecord>): Any? =
        ((json as? JsonObject)?.get("items") as? JsonArray)?.mapNotNull { item ->
            val track = tracks(JsonArray(listOf(item))).firstOrNull() ?: return@mapNotNull null
            val fields = item as JsonObject
            val viewId = JsonUtils.getLong(fields, "library_view_id")
            val serverId = JsonUtils.getLong(fields, "source_server_id")?.toString()
            Pair(track, libraries.firstOrNull { it.names(viewId, serverId) })
        }

    /** reader gets (id, title, the element) and returns the value or null to skip it. */
    @JvmStatic
    fun parseAll(json: JsonElement, reader: Function3<Any?, Any?, Any?, Any?>): ArrayList<Any?> {
        val out = ArrayList<Any?>()
        val array = json as? JsonArray ?: return out
        for (element in array) {
            val item = element as? JsonObject ?: continue
            val id = JsonUtils.getLong(item, "id") ?: continue
            val title = JsonUtils.getString(item, "title") ?: continue
            reader.invoke(id, title, item)?.let { out += it }
        }
        return out
    }
}
