/*
 * Parts of MusicLibraryRepository that hand on its work: ItemsHolder parses a playlist reply
 * against the music libraries, StreamResolver finds where a track's stream plays from, and
 * CacheFetcher and OpenRequestClient keep the repository's album-page opener together with the
 * parts each of them sends it through.
 */
package unnamed

import kotlinx.serialization.json.JsonElement
import okio.Source

/** Reads a playlist reply (the recently played list) with MusicParser.playlist for these libraries. */
class ItemsHolder(@JvmField val libraries: List<CueRecord>) : (JsonElement) -> Any? {
    override fun invoke(json: JsonElement): Any? = MusicParser.playlist(json, libraries)
}

/**
 * Resolves a track's stream: the stream request, signed for the track's server, is sent once and
 * the address it finally answered from (after redirects) is where the stream plays from.
 */
class StreamResolver(@JvmField val client: HttpClient) {
    companion object {
        /** The track code in a stream id ("YTG…" or "ABT…" in any case); null when there is none. */
        @JvmStatic
        fun extractId(streamId: String): String? =
            MusicLibraryRepository.trackCodePattern.find(streamId.trim().uppercase())?.value
    }

    /** Blocking: call it off the main thread. Null when the request fails or is refused. */
    fun resolve(auth: ImageAuth): String? {
        val builder = HttpRequestBuilder(10.toByte()).apply {
            url(auth.urlTemplate)
            get()
            auth.accessToken?.let { header("Authorization", "Bearer $it") }
            auth.spoilerToken?.let { header("X-Shyni-Spoiler", it) }
        }
        return try {
            HttpCall(client, HttpRequest(builder), false).execute().use { response ->
                if (response.successful) response.response.request.url.toString() else null
            }
        } catch (e: java.io.IOException) {
            null
        }
    }
}

/** The repository's album-page opener with the client and the server lookup it goes through. */
class CacheFetcher(
    @JvmField val client: HttpClient,
    @JvmField val servers: SpoilerRepository,
    @JvmField val open: suspend (CueRecord, Boolean, Source) -> AlbumPage?,
)

/** The repository's album-page opener with the API client its requests go through. */
class OpenRequestClient(
    @JvmField val open: suspend (CueRecord, Boolean, Source) -> AlbumPage?,
    @JvmField val apiClient: ApiClient,
)
