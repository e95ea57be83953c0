/*
 * Part of the TrackListUtilsKt facade: parseTrack reads one track of a music track list answer
 * (SuspendAction variant 5) into a MusicTopEntry. The track's library view is looked up among the
 * given views (CueRecord) by library_view_id and source_server_id; its part is the library, track
 * and file ids. A track without a title, or whose view is not among the views, gives null.
 */
@file:JvmName("TrackListUtilsKt")
@file:JvmMultifileClass

package unnamed

import kotlinx.serialization.json.JsonObject

fun parseTrack(json: JsonObject, views: List<*>): MusicTopEntry? {
    val title = json.string("title")?.takeIf { it.isNotBlank() } ?: return null
    val viewId = json.long("library_view_id") ?: return null
    // A friend's library is named with its server (source_server_id), as the chart's rows name it.
    val serverId = json.long("source_server_id")?.toString()
    val view = views.filterIsInstance<CueRecord>().firstOrNull { it.names(viewId, serverId) } ?: return null
    val trackId = json.long("metadata_item_id") ?: json.long("id") ?: return null
    // The file, code, artist and cover under the names the first commit's track readers take them
    // (MusicUiLambda kind 16, the music search's tracks): part_id, track_code, artist_title (else
    // artist), thumb_url.
    val part = AccountId(viewId, trackId, json.long("part_id") ?: 0L)
    return MusicTopEntry(
        json.long("rank"), title, json.string("artist_title") ?: json.string("artist"), json.string("album"), ThumbnailUrls.normalize(json.string("thumb_url")),
        json.string("track_code"), JsonUtils.getDouble(json, "duration_sec"), view, part,
    )
}
