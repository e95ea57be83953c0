// Spots the server's "this app is too old" answer to a login: HTTP 426, or an error body whose
// detail (an object, or the body itself) carries code talbenex_update_required, with the oldest
// accepted version in min_version when given.
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

object UpdateRequiredDetector {
    @JvmStatic
    fun detect(bodyText: String, statusCode: Int): UpdateRequired? {
        val json = try {
            Json.parseToJsonElement(bodyText) as? JsonObject
        } catch (_: IllegalArgumentException) {
            null
        }
        val detail = json?.let { JsonUtils.getObject(it, "detail") } ?: json
        val flagged = detail != null && JsonUtils.getString(detail, "code") == "talbenex_update_required"
        if (!flagged && statusCode != 426) return null
        return UpdateRequired(detail?.let { JsonUtils.getString(it, "min_version") })
    }
}
