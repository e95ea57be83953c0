/*
 * Starts watching the item, fetches its playback versions from the server on the IO dispatcher,
 * picks a version id and asks the repository for a playback decision on it. The watch job is
 * launched first. It is cancelled here when no version can be used, and otherwise a cancel action
 * for it is handed to requestDecision.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Fetches the playback versions of an item from a server, picks the requested version
 * (or the server's default one) and requests a playback decision for it.
 */
class PlaybackVersionFetch(
    private val repository: PlaybackRepository,
    private val store: ServerInfo,
    private val request: CacheEntryInfo,
    private val config: CueRecord,
    private val flags: Long,
    private val source: ItemRef
) {
    suspend fun run(scope: CoroutineScope): PlaybackStartResult {
        // Runs alongside the version request; cancelled when no version can be used.
        val job = scope.launch { repository.watch(source) }

        val api = repository.api
        val headers = repository.buildHeaders(request, config.profile) { request }
        val call = api.get(store, "playback/versions", headers)
        // FetchEmpty is passed in and later compared with the result, so an empty reply can be
        // told apart from other failures.
        val fetched: FetchResult = withContext(Dispatchers.IO) {
            api.execute(call, FetchEmpty, flags, store) { body -> VersionsResponse.decode(body) }
        }

        val success = fetched as? FetchSuccess
        val versionId: Long? = if (success != null) {
            val response = success.response
            // A value of zero or less means no particular version was requested.
            val preferred = request.expiresAt
            // Prefer the requested version while the server still lists it, else the default one.
            val requested = if (preferred > 0L && PlaybackVersions.list(response).any { it.id == preferred }) preferred else null
            requested ?: PlaybackVersions.defaultId(response)
        } else {
            null
        }

        if (success == null || versionId == null) {
            job.cancel()
            // An empty reply gives NoVersionsFound. Any other failure, or a decoded response with
            // neither a usable requested id nor a default id, gives VersionFetchFailed.
            return if (fetched == FetchEmpty) NoVersionsFound else VersionFetchFailed
        }

        val versions = PlaybackVersions.list(success.response)
        return repository.requestDecision(source, versionId, versions, { job.cancel() })
    }
}
