/*
 * The pieces the app's MediaRepository wires together and calls: the server registry that finds
 * a library's server, the request sessions (a source, a provider, a target and a request counter),
 * the fixed "main" endpoint, the parser of a library listing, the library page load and its cache,
 * and the GET helpers the repository calls on ApiClient and SpoilerRepository.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/** The fixed endpoint of the main server is a ServerInfo: key, base address, token, tracks, spoiler. */
typealias ServerEndpoint = ServerInfo

/** The GET the repository's lookups make: path on server, answered as an ApiResult. */
suspend fun ApiClient.fetch(server: ServerInfo, path: String): ApiResult = get(server, path)

/** getServer for callers holding the records as an untyped list (each element a CueRecord). */
suspend fun SpoilerRepository.getServer(key: String, records: List<*>, canSkip: Boolean): ServerInfo? =
    getServer(key, records.filterIsInstance<CueRecord>(), canSkip)

/**
 * Finds the server a library lives on. The key follows the same precedence as every lookup of the
 * app: a spoiler library's "spoiler:{server}", then "main", then a peer's "peer:{server}" (guests)
 * or "peer:{server}:{library}".
 */
class ServerRegistry(
    @JvmField val pages: PageRepository,
    @JvmField val servers: SpoilerRepository,
    @JvmField val client: ApiClient,
) {
    fun keyFor(record: CueRecord, isGuest: Boolean): String = when {
        record.isSpoiler -> "spoiler:" + record.serverId
        record.isMain() -> "main"
        isGuest -> "peer:" + record.serverId
        else -> "peer:" + record.serverId + ":" + record.libraryId
    }

    suspend fun serverFor(record: CueRecord, isGuest: Boolean): ServerInfo? =
        servers.getServer(keyFor(record, isGuest), listOf(record), isGuest)
}

/**
 * One request session of the repository: where its libraries come from (source), who resolves or
 * sends its requests (provider), what they go to (target: a client or a fixed endpoint) and a
 * counter of the requests made, published read-only as counter.
 */
class RequestSession {
    @JvmField var source: PageRepository? = null
    @JvmField var provider: Any? = null
    @JvmField var target: Any? = null
    @JvmField var counterFlow: MutableStateFlow<Any?>? = null
    @JvmField var counter: StateFlow<*>? = null

    /** Counts one more request and returns its number (1 for the first). */
    fun nextRequest(): Long {
        val flow = counterFlow ?: return 0L
        while (true) {
            val current = flow.value as Long? ?: 0L
            if (flow.compareAndSet(current, current + 1)) return current + 1
        }
    }
}

/**
 * Reads a library listing: an array of title objects (or an object holding them under "items"),
 * each turned into a card by MediaMapper and tagged with the server key it came from. Anything
 * else throws IllegalArgumentException.
 */
object ResponseParser {
    @JvmStatic
    fun parse(body: JsonElement, serverKey: String): List<CreditEntry> {
        val array = when (body) {
            is JsonArray -> body
            is JsonObject -> body["items"] as? JsonArray ?: throw IllegalArgumentException("items")
            else -> throw IllegalArgumentException("array")
        }
        val entries = ArrayList<CreditEntry>()
        for (element in array) {
            if (element !is JsonObject) continue
            val entry = MediaMapper.toCardItem(element, false)
            // Mask 0x1BFFF keeps every field but the source, which takes the server key.
            entries.add(CreditEntry.copy(entry, null, null, 0L, 0L, serverKey, 0, 0L, 0x1BFFF))
        }
        return entries
    }
}

/** How a library's titles are listed: the sort field and how many titles a page holds. */
open class QueryOptions(@JvmField val sort: String = "title", @JvmField val pageSize: Int = 60)

/** One page of a library listing: its titles, or failed when the server could not give them. */
class PageResult(@JvmField val failed: Boolean, @JvmField val items: List<Any?>)

/**
 * The last good first page of each library listing (library, spoiler visibility, sort and filter
 * keys), so the browse screen can show it at once while the fresh page loads. Memory only, for
 * the account signed in.
 */
object LibraryCache {
    private val pages = ConcurrentHashMap<String, List<Any?>>()

    @JvmStatic
    fun keyFor(library: MediaLibrary, showAll: Boolean, options: QueryOptions, selected: List<*>): String =
        library.id + "|" + showAll + "|" + options.sort + "|" + selected.joinToString(",")

    @JvmStatic
    fun store(library: MediaLibrary, showAll: Boolean, options: QueryOptions, selected: List<*>, items: List<Any?>) {
        pages[keyFor(library, showAll, options, selected)] = items
    }

    /** Forgets every page; another account's sign-in does it (ScopeResetTask kind 3). */
    @JvmStatic
    fun clear() = pages.clear()

    /** Every cached page item of library, whatever its filters. */
    @JvmStatic
    fun cachedPages(library: MediaLibrary): List<Any?> {
        val prefix = library.id + "|"
        val items = ArrayList<Any?>()
        for ((key, page) in pages) if (key.startsWith(prefix)) items.addAll(page)
        return items
    }

    /** The cached first page, or null; called with an explicit continuation, it never suspends. */
    @JvmStatic
    fun loadCached(
        repository: MediaRepository,
        library: MediaLibrary,
        showAll: Boolean,
        options: QueryOptions,
        selected: List<*>,
        entries: List<*>,
        continuation: Continuation<Any?>,
    ): Any? = pages[keyFor(library, showAll, options, selected)]
}

/**
 * The request path of one page of a library listing: shows for "tv" libraries, movies otherwise,
 * with limit, offset and sort; each selected filter key "field:value" (a bare value is a genre)
 * becomes a field=value parameter, which the server filters on.
 */
fun libraryPagePath(library: MediaLibrary, options: QueryOptions, selected: List<*>, page: Int): String {
    val record = library.record
    val section = if (record.kind == "tv") "shows" else "movies"
    val path = StringBuilder("libraries/").append(record.libraryId).append('/').append(section)
        .append("?limit=").append(options.pageSize)
        .append("&offset=").append(page.toLong() * options.pageSize)
        .append("&sort=").append(encode(options.sort))
    for (key in selected) {
        val text = key?.toString() ?: continue
        val colon = text.indexOf(':')
        val field = if (colon > 0) text.substring(0, colon) else "genre"
        val value = if (colon > 0) text.substring(colon + 1) else text
        if (value.isNotBlank()) path.append('&').append(encode(field)).append('=').append(encode(value))
    }
    return path.toString()
}

private fun encode(text: String): String =
    URLEncoder.encode(text, StandardCharsets.UTF_8.name()).replace("+", "%20")
