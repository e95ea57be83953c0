/*
 * The lyrics role's server access (LyricsRepository's api and refresher): get sends a GET for a
 * lyrics path to the track's server through the music repository's ApiClient and gives the
 * status and JSON object body; refresh looks the library view's server up again, skipping any
 * cached entry (after a 401 the ApiClient has already dropped it), for the one retry.
 */
package unnamed

import kotlinx.serialization.json.JsonObject

class LyricsApi(private val repository: MusicLibraryRepository, private val view: CueRecord) {
    suspend fun get(server: ServerInfo, path: String): ApiResponse =
        when (val result = repository.apiClient.get(server, path)) {
            is ApiSuccess -> ApiResponse(200, result.body as? JsonObject)
            is ApiError -> ApiResponse(result.code, null)
            ApiUnauthorized -> ApiResponse(401, null)
        }

    suspend fun refresh(server: ServerInfo): ServerInfo? = repository.resolveSource(view, true, null)
}
