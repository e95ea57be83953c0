/*
 * Part of the TrackListUtilsKt facade: getTrackList reads the tracks out of a server answer
 * (ResumableTask kind 7). The answer is a JSON array of track objects or an object holding one
 * under "tracks" or "items"; when ids is not empty, the tracks with those ids come back in the
 * order of ids (ids not found are left out), else all tracks in the answer's order.
 */
@file:JvmName("TrackListUtilsKt")
@file:JvmMultifileClass

package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

fun getTrackList(data: JsonElement, ids: List<*>): List<JsonObject> {
    val array = when (data) {
        is JsonArray -> data
        is JsonObject -> (data["tracks"] ?: data["items"]) as? JsonArray ?: JsonArray(emptyList())
        else -> JsonArray(emptyList())
    }
    val tracks = array.filterIsInstance<JsonObject>()
    if (ids.isEmpty()) return tracks
    val byId = tracks.associateBy { (it["id"] as? JsonPrimitive)?.content }
    return ids.mapNotNull { byId[it?.toString()] }
}
