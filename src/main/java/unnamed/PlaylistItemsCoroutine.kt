/*
 * Issues one suspending request to the music-playlists items path for playlistId, with a body of
 * kind "track". h passes its receiver scope to n, which stores it on a fresh copy, and q builds
 * the JSON body from the metadata item and library view. q then calls lo3.d with the copy as
 * continuation and returns the response directly, or returns it as the outcome of the resumed q
 * call.
 */
package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonArray
// The names this file was compiled against: the music loader (its d is the API client), the
// music library view (d its view id, e its source server), the server the write runs on, and the
// API client whose companion's d posts JSON.
import unnamed.MediaPlayerHolder as nd
import unnamed.CueRecord as uo1
import unnamed.ServerInfo as eo3
import unnamed.ApiClient as lo3

class PlaylistItemsCoroutine(
    @JvmField val repository: nd,
    @JvmField val playlistId: Long,
    @JvmField val libraryView: uo1,
    @JvmField val metadataItemId: Long,
    completion: p50?,
) : vu3(2, completion), ComposeFunction {
    /** Set once the request has been issued, so the next call resumes with its result. */
    @JvmField
    var invoked: Boolean = false

    /**
     * Holds the eo3 receiver from n until the request starts, and is cleared just before it.
     */
    @JvmField
    var scope: Any? = null

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val requestScope = receiver as eo3
        return (n(completion as p50, requestScope) as PlaylistItemsCoroutine).q(bi4.a)
    }

    override fun n(completion: p50, value: Any?): p50 {
        val libraryView = this.libraryView
        val metadataItemId = this.metadataItemId
        val copy = PlaylistItemsCoroutine(repository, playlistId, libraryView, metadataItemId, completion)
        copy.scope = value
        return copy
    }

    override fun q(outcome: Any?): Any? {
        val requestScope = this.scope as eo3?
        val invoked = this.invoked
        // On resume, the response arrives as outcome and is returned as it is after h62.F.
        if (invoked) {
            if (invoked) {
                h62.F(outcome)
                return outcome
            }
            ko0.j("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        h62.F(outcome)
        val api = repository.d as lo3
        val path = ls0.j("music-playlists/", playlistId, "/items")
        val body = JsonBuilder()
        body.put(JsonPrimitive("track"), "kind")
        val metadataItemId = this.metadataItemId
        body.put("metadata_item_id", metadataItemId)
        val libraryView = this.libraryView
        body.put("library_view_id", libraryView.d)
        val viewServerId: Number? = libraryView.e
        // source_server_id and source_track_ids are added only when the view has a non-null e; the
        // ids array holds just this metadataItemId.
        if (viewServerId != null) {
            body.put("source_server_id", viewServerId.toLong())
            body.put(JsonArray(CollectionUtils.listOf(JsonPrimitive(metadataItemId))), "source_track_ids")
        }
        val json: JsonObject = body.build()
        // The scope is dropped and invoked is set before suspending, so the waiting copy no longer
        // references the scope and the next q call returns the outcome.
        this.scope = null
        this.invoked = true
        val response = lo3.d(api, requestScope, path, json, this)
        val suspended = y60.COROUTINE_SUSPENDED
        if (response === suspended) {
            return suspended
        }
        return response
    }
}
