/*
 * Kotlin reads of one field of a JSON object (kotlinx.serialization.json), written as extensions:
 * obj.string("token"), obj.long("id"), obj.array("items"), obj.obj("detail"). Each hands on to
 * JsonUtils, so a missing key or a value of another kind reads as null.
 */
@file:JvmName("JsonFields")

package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

fun JsonObject.string(key: String): String? = JsonUtils.getString(this, key)

fun JsonObject.long(key: String): Long? = JsonUtils.getLong(this, key)

fun JsonObject.array(key: String): JsonArray? = JsonUtils.getArray(this, key)

fun JsonObject.obj(key: String): JsonObject? = JsonUtils.getObject(this, key)

// The name the playback sockets read a frame's text fields under (same as string).
fun JsonObject.stringOrNull(key: String): String? = string(key)
