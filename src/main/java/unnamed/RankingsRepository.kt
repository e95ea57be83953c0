/*
 * The chart feed (service.example's rankings) as SuspendTask2 kind 7 loads it: the HTTP client it
 * asks and the last answer, kept as (JSON, ETag) so the next request can ask If-None-Match and a
 * 304 or a failure reuses it. The app graph holds it as the home's fetch client (cacheClient);
 * sign-out (ScopeResetTask kind 3) clears the answer so the next account starts empty.
 */
package unnamed

import kotlinx.serialization.json.JsonElement

class RankingsRepository(@JvmField val client: HttpClient) {
    /** The last rankings and their ETag (or content digest); null before the first answer. */
    @JvmField
    @Volatile
    var cached: Pair<JsonElement, String>? = null
}
