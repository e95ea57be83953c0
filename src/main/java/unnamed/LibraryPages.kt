/*
 * The library list as PageRepository loads it: one reply of the main server's library list (a Page,
 * partial while some shared servers have not answered yet), what a shared fetch gave its waiters
 * (FetchOutcome), the repository's state (the merged list, the last page and a generation that a
 * sign-out bumps), and the merge of a page into the list held so far.
 */
package unnamed

import java.io.IOException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonPrimitive

/** One reply of the library list: its records and whether more may come (partial). */
data class Page(@JvmField val items: List<CueRecord>, @JvmField val partial: Boolean)

/** What the shared fetch gave: the page (null when none) and whether the fetch succeeded. */
data class FetchOutcome(@JvmField val page: Page?, @JvmField val success: Boolean)

/** The merged library list, the last page as fetched and the generation the list belongs to. */
data class PageState(
    val pages: List<CueRecord> = emptyList(),
    val lastPage: Page? = null,
    val generation: Long = 0L,
) {
    /** The form Java callers use after a reset: an empty list and no last page (mask 3), at a generation. */
    constructor(@Suppress("UNUSED_PARAMETER") defaultsMask: Int, generation: Long) : this(emptyList(), null, generation)
}

/**
 * Merges a fetched page into the list held so far: a complete page replaces it, a partial one
 * comes first and keeps the earlier records it lacks (those of servers that have not answered).
 */
fun mergePage(page: Page, previous: List<CueRecord>): List<CueRecord> {
    if (!page.partial) return page.items
    val fresh = page.items.mapTo(HashSet()) { it.id }
    return page.items + previous.filter { it.id !in fresh }
}

/** Where the main server lists the libraries the account can see. */
const val LIBRARIES_URL = "https://media.example/libraries"

/**
 * Loads the library list (blocking; PageRepository runs it on the IO dispatcher): GET
 * [LIBRARIES_URL] answering {"libraries": [libraries], "partial": bool}. Null when the server
 * cannot be reached or answers something else.
 */
fun HttpClient.loadPage(): Page? {
    val builder = HttpRequestBuilder(10.toByte())
    builder.url(LIBRARIES_URL)
    return try {
        HttpCall(this, HttpRequest(builder), false).execute().use { response ->
            if (!response.successful) return null
            val root = Json.parseToJsonElement(response.body.string()) as? JsonObject ?: return null
            // Each library as the first commit's SpoilerClient reads a server's (id, name, type), a
            // shared server's naming that server as its server entries do (server_id, base_url).
            val items = root.array("libraries")?.mapNotNull { element ->
                val library = element as? JsonObject ?: return@mapNotNull null
                val id = library.long("id") ?: return@mapNotNull null
                val type = library.string("type") ?: return@mapNotNull null
                val server = library.string("server_id")?.takeIf { it.isNotEmpty() }
                CueRecord((if (server == null) "main/" else "peer/$server/") + id, library.string("name").orEmpty(), type, id,
                    null, null, server?.let { library.string("base_url") }, server)
            } ?: return null
            Page(items, root["partial"]?.jsonPrimitive?.booleanOrNull ?: false)
        }
    } catch (e: IOException) {
        null
    } catch (e: SerializationException) {
        null
    } catch (e: IllegalArgumentException) {
        null
    }
}
