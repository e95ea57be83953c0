/*
 * The chart feed (service.example's rankings) as SuspendTask2 kind 7 loads it: the HTTP client it
 * asks and the last answer, kept as (JSON, ETag) so the next request can ask If-None-Match and a
 * 304 or a failure reuses it.
 */
package unnamed

import kotlinx.serialization.json.JsonElement

class RankingsRepository(@JvmField val client: HttpClient) {
    /** The last rankings and their ETag (or content digest); null before the first answer. */
    @JvmField
    var cached: Pair<JsonElement, String>? = null
}
