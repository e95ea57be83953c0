/*
 * The library browse screen's filter lists: the path that asks a library's server for the values
 * of one filter field ("country" or "genre") and the parsers that read the answer into the list
 * of values shown as filter chips. The answer is an array (or an object holding "items") whose
 * elements are strings or objects with a "name" (or "title"); blank and repeated values are left out.
 */
package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

object CatalogParser {
    /** The request path for one filter field of the library, e.g. "libraries/3/filters/genre". */
    @JvmStatic
    fun queryFor(library: MediaLibrary, field: String): String =
        "libraries/${library.record.libraryId}/filters/$field"

    @JvmStatic
    fun countries(body: JsonElement): List<String> = values(body)

    @JvmStatic
    fun genres(body: JsonElement): List<String> = values(body)

    private fun values(body: JsonElement): List<String> {
        val array = when (body) {
            is JsonArray -> body
            is JsonObject -> body["items"] as? JsonArray ?: throw IllegalArgumentException("items")
            else -> throw IllegalArgumentException("array")
        }
        val out = LinkedHashSet<String>()
        for (element in array) {
            val name = when (element) {
                is JsonPrimitive -> if (element.isString) element.content else null
                is JsonObject -> ((element["name"] ?: element["title"]) as? JsonPrimitive)?.content
                else -> null
            }
            if (!name.isNullOrBlank()) out.add(name.trim())
        }
        return out.toList()
    }
}
