// TvUtils' sign-in parsers (moved here from TvUtils.kt so the login layer compiles on its own):
// the login answer, the phone link code, and the PIN error message. Same TvUtils facade.
@file:JvmName("TvUtils")
@file:JvmMultifileClass

package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

/**
 * Parses an HTTP login response into a [LoginResult], handling success,
 * authorization errors and update requirements.
 */
fun parseLoginResponse(
    statusCode: Int,
    bodyText: String,
    username: String,
): LoginResult {
    // Authorization failures are settled before any update check. A JSON object with a "detail"
    // string maps to LoginUnauthorized. A missing field, a body that isn't an object, or an
    // unparseable body maps to LoginFailed.
    if (statusCode == 401 || statusCode == 403) {
        val detail = parseJsonObject(bodyText)?.let { JsonUtils.getString(it, "detail") }
        return if (detail != null) LoginUnauthorized else LoginFailed
    }

    // Bodies of non-2xx responses are never parsed here, so for those statuses only
    // UpdateRequiredDetector can produce a non-failure result.
    val json = if (statusCode in 200..299) parseJsonObject(bodyText) else null
    // The detector's answer wins. The JSON flag is checked only when the detector returns null,
    // and then the min_version string, which may be null, goes into UpdateRequired.
    val updateRequired = UpdateRequiredDetector.detect(bodyText, statusCode)
        ?: json?.takeIf { JsonUtils.getBoolean(it, "talbenex_update_required") }
            ?.let { UpdateRequired(JsonUtils.getString(it, "min_version")) }
    val status = json?.let { JsonUtils.getString(it, "talbenex_access") }
    // Success needs all three: no update requirement, a parsed object and an access string. So a
    // 200 body with the update flag set becomes UpdateRequiredResult even when it also carries
    // access data.
    if (updateRequired == null && json != null && status != null) {
        val liveTv = JsonUtils.getObject(json, "live_tv")
        // A missing live_tv object gives null access. A present one always yields LiveTvAccess,
        // with an optional server id.
        val liveTvAccess = if (liveTv != null) {
            LiveTvAccess(
                JsonUtils.getBoolean(liveTv, "enabled"),
                JsonUtils.getLongOrNull(liveTv, "server_id"),
            )
        } else {
            null
        }
        // A missing or blank username in the body falls back to the name the caller passed. For
        // example, "   " keeps the typed name.
        val resolvedUsername = JsonUtils.getString(json, "username")?.takeIf { !it.isBlank() } ?: username
        // Any access string other than "ok" or "device_pending", including values not known here,
        // maps to AccountPending.
        val access = AccessInfo(
            when (status) {
                "ok" -> AccessStatus.Ok
                "device_pending" -> AccessStatus.DevicePending
                else -> AccessStatus.AccountPending
            },
            JsonUtils.getBoolean(json, "is_admin"),
            resolvedUsername,
            liveTvAccess,
        )
        return LoginSuccess(access)
    }
    if (updateRequired != null) {
        return UpdateRequiredResult(updateRequired)
    }
    // Reached for non-2xx responses with no update signal, and for 2xx bodies that aren't objects
    // or lack the access field.
    return LoginFailed
}

/**
 * Parses [bodyText] as JSON and returns the root [JsonObject] or `null`
 * if the body is not a JSON object.
 */
fun parseJsonObject(
    bodyText: String,
): JsonObject? {
    return try {
        // A valid JSON array or primitive gives null through the safe cast. Only
        // IllegalArgumentException from the parser is caught; any other exception propagates to
        // the caller.
        Json.parseToJsonElement(bodyText) as? JsonObject
    } catch (_: IllegalArgumentException) {
        null
    }
}

/**
 * Parses a link-code response into a [LinkCode].
 * Returns `null` for non-2xx responses or when the body shape is unexpected.
 */
fun parseLinkCode(
    bodyText: String,
    statusCode: Int,
): LinkCode? {
    // Any non-2xx status, or a body that isn't a JSON object, returns null before any field is
    // read.
    if (statusCode !in 200..299) return null
    val json = parseJsonObject(bodyText) ?: return null
    // An empty nonce or claim_secret counts the same as a missing one.
    val nonce = JsonUtils.getString(json, "nonce")?.takeIf { it.isNotEmpty() }
    val claimSecret = JsonUtils.getString(json, "claim_secret")?.takeIf { it.isNotEmpty() }
    // The code must be exactly six characters, each accepted by Char.isDigit. "012345" passes;
    // "12345" and "01234a" become null.
    val code = JsonUtils.getString(json, "code")?.takeIf { value ->
        value.length == 6 && value.all { it.isDigit() }
    }
    // A missing expires_in defaults to 120 seconds. The value is clamped to 30..600 before
    // narrowing, so 5 becomes 30, 3600 becomes 600, and toInt cannot overflow.
    val expiresInSeconds = (JsonUtils.getLongOrNull(json, "expires_in") ?: 120L)
        .coerceIn(30L, 600L)
        .toInt()
    // Only the three strings can make the result null. The expiry always has a usable value.
    return if (nonce != null && claimSecret != null && code != null) {
        LinkCode(expiresInSeconds, nonce, claimSecret, code)
    } else {
        null
    }
}

/**
 * Builds a human-readable error message from a failed [statusCode], the HTTP
 * [message] method and the [messageKey] of the action that was being performed.
 */
fun buildPinErrorMessage(
    statusCode: Int,
    message: String,
    messageKey: String,
): String {
    // A 401 on any method except PUT returns one fixed message, ignoring messageKey.
    if (message != "PUT" && statusCode == 401) {
        return "지금 PIN이 다릅니다."
    }
    // The prefix is picked by exact match on messageKey. Any key other than the two listed gets
    // the third prefix.
    val actionErrorMessage = if (messageKey == "확인") {
        "PIN을 확인하지 못했습니다. ("
    } else if (messageKey == "지우기") {
        "PIN을 지우지 못했습니다. ("
    } else {
        "PIN을 만들지 못했습니다. ("
    }
    // The status code is appended and the parenthesis closed. Example: key "지우기" with status 500
    // gives that key's prefix followed by "500)".
    return buildString {
        append(actionErrorMessage)
        append(statusCode)
        append(")")
    }
}
