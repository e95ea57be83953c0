/*
 * New-episode notices (MediaSession2.newEpisodeEntries / markNotificationsRead): the app
 * notifications of the main server ("app-notifications?limit=50"), the user's playlists
 * ("playlists/me") that give a show's image, and the key that ties both to a library record
 * (CueRecord: its server id, "" for the main server, and its library id) and a show.
 *
 * Replies: {"notifications": [{"id", "title", "read", "server_id", "library_id", "show_id",
 * "view_item_id", "detail"}]} and {"items": [{"server_id", "library_id", "show_id", "poster"}]}.
 */
package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonPrimitive

/** Which show of which library a notice or playlist entry is about. */
data class NoticeKey(@JvmField val serverId: String, @JvmField val libraryId: Long, @JvmField val showId: Long)

/** One app notification: a new episode of showKey's show, the item to open, and a line of detail. */
data class AppNotification(
    @JvmField val id: Long,
    @JvmField val title: String,
    @JvmField val read: Boolean,
    @JvmField val showKey: NoticeKey,
    @JvmField val viewItemId: Long,
    @JvmField val detail: String,
)

/** A show in the user's playlists, with the image (label) the playlist shows for it. */
data class ShowPlaylist(@JvmField val showKey: NoticeKey, @JvmField val label: String?)

object AppUtils {
    private fun keyOf(json: JsonObject): NoticeKey? {
        val libraryId = json.long("library_id") ?: return null
        val showId = json.long("show_id") ?: return null
        return NoticeKey(json.string("server_id") ?: "", libraryId, showId)
    }

    /** The notifications of a reply; entries without an id or key are skipped. */
    @JvmStatic
    fun parseNotifications(body: JsonElement): List<AppNotification> =
        ((body as? JsonObject)?.array("notifications") ?: throw IllegalArgumentException("notifications")).mapNotNull { element ->
            val json = element as? JsonObject ?: return@mapNotNull null
            val id = json.long("id") ?: return@mapNotNull null
            val key = keyOf(json) ?: return@mapNotNull null
            AppNotification(id, json.string("title") ?: "", json["read"]?.jsonPrimitive?.booleanOrNull ?: false,
                key, json.long("view_item_id") ?: 0L, json.string("detail") ?: "")
        }

    /** The playlist entries of a reply; entries without a key are skipped. */
    @JvmStatic
    fun parsePlaylists(body: JsonElement): List<ShowPlaylist> =
        ((body as? JsonObject)?.array("items") ?: throw IllegalArgumentException("items")).mapNotNull { element ->
            val json = element as? JsonObject ?: return@mapNotNull null
            ShowPlaylist(keyOf(json) ?: return@mapNotNull null, json.string("poster"))
        }

    // Search ranking (MediaSession2.mergeResults, StagedSuspendInvoker): a query of two or more
    // characters ranks hits by how well their titles match it; a single character ranks them in
    // IndexComparator's tiers, keeping the servers' order within each.
    @JvmStatic
    fun usesScoredMatch(query: String): Boolean = normalizeTitle(query).length >= 2

    /**
     * How well a title matches the query, compared as matchRank compares them: 300 for the whole
     * title, 200 for its start, less the later it occurs inside it (at least 1); null when the
     * title is missing or does not contain the query. A query of initial consonants alone is
     * matched against the initial consonants of the title's syllables, as matchRank does.
     */
    @JvmStatic
    fun matchScore(title: String?, query: String): Int? {
        if (title == null) return null
        val text = normalizeTitle(title).let { if (MediaGroupHelpers.isDisplayHintQuery(query)) initials(it) else it }
        val needle = normalizeTitle(query)
        if (needle.isEmpty()) return null
        val at = text.indexOf(needle)
        return when {
            at < 0 -> null
            text == needle -> 300
            at == 0 -> 200
            else -> maxOf(1, 100 - at)
        }
    }

    /** One card per title and source: the same show found in two libraries of a server counts once. */
    @JvmStatic
    fun dedupKey(hit: SearchHit): Any {
        val media = hit.media
        return Triple(media.source, media.mediaType, if (media.showId != 0L) media.showId else media.viewItemId)
    }

    private fun normalizeTitle(text: String): String = matchText(text)
}
