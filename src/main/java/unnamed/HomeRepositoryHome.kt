/*
 * HomeRepository's home loading (the home area's part; the app graph's part is HomeRepository
 * itself): homeUpdates emits the content cached in "home.json" first (to a home not shown yet),
 * then fresh content fetched from every library's server (continue-watching, up to 30 per server)
 * with the chart's titles (인기 TOP 10), and stores the fresh continue-watching payload back;
 * hideContinueWatching has an entry's server hide it; dropNewEpisodes takes a read 새 회차 card away.
 */
@file:JvmName("HomeRepositoryHome")

package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/** The server key of a library, as PlaybackRepository2.fetchContinueWatching writes it. */
private fun serverKeyOf(record: CueRecord): String = when {
    record.isSpoiler -> "spoiler:${record.serverId}"
    record.isMain() -> "main"
    else -> "peer:${record.serverId}:${record.libraryId}"
}

/** Builds home content from continue-watching items (a JSON object holding "items") and the ranked titles. */
private fun contentOf(payload: JsonElement, sources: Int, failed: Int, ranking: List<CreditEntry> = emptyList()): HomeContent {
    @Suppress("UNCHECKED_CAST")
    val parsed = (MediaMapper.parseItems(payload) as List<CreditEntry>?).orEmpty()
    // parseItems keeps the object items in order, so each card takes its item's "source" key, and
    // its row's "id" as the history id that 이어보기에서 제거 hides (SuspendAction kind 2).
    val rows = ((payload as? JsonObject)?.get("items") as? JsonArray).orEmpty().filterIsInstance<JsonObject>()
    val cards = parsed.mapIndexed { i, card ->
        val row = rows.getOrNull(i)
        CreditEntry.copy(card, null, null, 0L, 0L, (row?.get("source") as? JsonPrimitive)?.content,
            (row?.get("id") as? JsonPrimitive)?.content?.toIntOrNull() ?: 0, 0L, 0x13FFF)
    }
        // The most recently played first.
        .sortedByDescending { it.lastPlayedAt }
    return HomeContent(cards, ranking, emptyMap<String, List<CreditEntry>>(), emptyList<CustomSection>(), emptySet<String>(), sources, failed)
}

/**
 * The 인기 TOP 10 row: the chart feed (SuspendTask2 kind 7, through the home's RankingsRepository,
 * which asks If-None-Match and falls back to its last answer) read by the first commit's item parser
 * (SuspendTask2 kind 5), in the feed's order; each title of a library listed for the account becomes
 * a card as a browse listing's does. Empty when there is no feed.
 */
private suspend fun HomeRepository.fetchRanking(): List<CreditEntry> {
    val feed = BuildersUtils.withContext(Dispatchers.IO, SuspendTask2(cacheClient, null, 7.toByte())) ?: return emptyList()
    @Suppress("UNCHECKED_CAST")
    val items = BuildersUtils.withContext(Dispatchers.Default, SuspendTask2(feed, null, 5.toByte())) as List<RequestData>? ?: return emptyList()
    val pages = libraries.currentPages()
    return items.mapNotNull { item ->
        val key = item.key
        // No source server: this server's library (as the first commit's Query rule reads it).
        val library = pages.firstOrNull { it.libraryId == key.viewId && if (key.refId == null) it.isMain() else it.serverId == key.refId.toString() }
            ?: return@mapNotNull null
        CreditEntry(item.title, item.subtitle ?: "", if (library.kind == "tv") MediaType.Show else MediaType.Movie,
            ImageUrls.imageUrl(library, item.thumb ?: ""), null, library.libraryId, 0L, key.itemId, 0L, 0L, 0L, 0.0, "", "",
            serverKeyOf(library), 0, 0L)
    }
}

/** Fetches every server's continue-watching items into one "items" payload, counting the servers that failed. */
private suspend fun HomeRepository.fetchContinueWatching(): Triple<JsonObject, Int, Int> {
    val client = ApiClient(api.client as HttpClient, servers)
    // One request per server, under its first library's key: libraries of one server share its
    // continue-watching list.
    // Before the library list has been loaded (the first home at start), it is loaded here; a load
    // that fails leaves the stored list held, which is used then (as fetchLibraryList does). An
    // account whose list is empty has nothing to show yet (one source, none failed): not a failure.
    val pages = libraries.currentPages().ifEmpty { libraries.loadPage() }
    if (pages != null && pages.isEmpty()) return Triple(JsonObject(mapOf("items" to JsonArray(emptyList()))), 1, 0)
    val byServer = (pages ?: libraries.currentPages())
        .groupBy { if (it.isSpoiler || it.isMain()) serverKeyOf(it) else "peer:${it.serverId}" }
    val items = ArrayList<JsonElement>()
    var failed = 0
    for (records in byServer.values) {
        val key = serverKeyOf(records.first())
        val server = servers.getServer(key, records, false)
        // The main server's own list (FetchContinuation kind 1's request); another server's is its
        // spoiler client list, of which only the movies and episodes of its libraries listed here
        // count (PlaybackRepository2.fetchContinueWatching's request and filter).
        val main = records.first().isMain()
        val path = if (main) "continue-watching?limit=30" else "spoiler/client/continue-watching"
        val body = if (server == null) null else (client.get(server, path) as? ApiSuccess)?.body
        val list = when (body) {
            is JsonArray -> body
            is JsonObject -> body["items"] as? JsonArray
            else -> null
        }
        if (list == null) {
            failed++
            continue
        }
        val ids = records.map { it.libraryId }.toSet()
        // Each card remembers the server it came from, so detail and hide find it again.
        for (item in list) {
            if (item !is JsonObject) continue
            if (!main && !listedHere(item, ids)) continue
            items.add(JsonObject(item + ("source" to JsonPrimitive(key))))
        }
    }
    return Triple(JsonObject(mapOf("items" to JsonArray(items))), byServer.size, failed)
}

/**
 * Whether another server's continue-watching item counts (PlaybackRepository2.fetchContinueWatching's
 * filter): read as a card, a movie or episode of one of the libraries ids, with positive item and
 * show ids.
 */
private fun listedHere(item: JsonObject, ids: Set<Long>): Boolean {
    val card = try {
        @Suppress("UNCHECKED_CAST")
        (MediaMapper.parseItems(JsonObject(mapOf("items" to JsonArray(listOf(item))))) as List<CreditEntry>?)?.firstOrNull()
    } catch (e: IllegalArgumentException) {
        null
    } ?: return false
    return (card.mediaType == MediaType.Movie || card.mediaType == MediaType.Episode) && card.libraryViewId in ids
        && card.viewItemId > 0 && card.showId > 0
}

/**
 * Cached home first (when "home.json" holds one and withCache: a home shown already keeps its rows,
 * newer than the stored ones), then the fresh one; the fresh payload is stored.
 */
fun HomeRepository.homeUpdates(withCache: Boolean): Flow<HomeContent> = flow {
    val cached = if (withCache) withContext(Dispatchers.IO) { storage.entry.read() as String? } else null
    if (cached != null) {
        val element = try { Json.parseToJsonElement(cached) } catch (e: IllegalArgumentException) { null }
        // The stored home is the answer of a fetch that worked: one source, none failed.
        if (element != null) emit(contentOf(element, 1, 0))
    }
    val (payload, sources, failed) = fetchContinueWatching()
    if (failed < sources || sources == 0) {
        withContext(Dispatchers.IO) { storage.value.set(payload.toString()) }
    }
    // With every source failed (the network down), the chart's last answer is not shown either, so
    // the home says it cannot be loaded.
    emit(contentOf(payload, sources, failed, if (sources > 0 && failed == sources) emptyList() else fetchRanking()))
}

/**
 * The 새 회차 card of a show whose detail opened (its notices read) leaves the row: the opened card
 * may be its copy resolved to a view item, so it is matched by show and library (ids repeat across
 * libraries and servers; a friend's server key is written differently by the notices and the TOP
 * 10). It leaves again once a refresh that was running ends: that read the notices before.
 */
fun HomeViewModel.dropNewEpisodes(show: CreditEntry) {
    val drop = {
        val fresh = continueItems.filterNot { card -> (card as CreditEntry).showId == show.showId && card.libraryViewId == show.libraryViewId }
        val dropped = fresh.size != continueItems.size
        if (dropped) {
            continueItems = fresh
            rebuildUi()
        }
        dropped
    }
    val running = refreshJob
    if (drop() && running != null && running.isActive) {
        BuildersUtils.scopeOf(this).launch {
            running.join()
            drop()
        }
    }
}

/**
 * 이어보기에서 제거 (ResumeTask): the entry's server (the card's source) is asked to hide it, by the
 * first commit's request (SuspendAction kind 2, on the IO threads); the home's row then drops it,
 * or, refused or not reached, the home keeps its rows and says that it could not be removed.
 */
fun HomeViewModel.hideContinueWatching(entry: CreditEntry) {
    BuildersUtils.scopeOf(this).launch {
        val server = entry.source?.let { repository.servers.lookupServer(it) }
        if (server != null && BuildersUtils.withContext(Dispatchers.IO, SuspendAction(entry, repository.api, server, null, 2.toByte())) == true) {
            // The entry leaves the row at once (the server lists it no more), and again once a
            // reload that was running ends: it read the list before the hide, maybe with the row's
            // newer progress, so the row is matched by its server and id.
            val drop = {
                homeState?.let {
                    homeState = HomeContent(it.continueWatching.filterNot { card ->
                        (card as CreditEntry).source == entry.source && card.historyId == entry.historyId
                    }, it.ranking, it.categoryRankings,
                        it.sections, it.markedKeys, it.sourceCount, it.failedSources)
                }
                rebuildUi()
            }
            drop()
            val running = loadJob
            if (running != null && running.isActive) {
                running.join()
                drop()
            }
        } else {
            // Mask 119 keeps every field but the message, which copy sets to the removal's failure.
            uiState.value = HomeUiState.copy(uiState.value as HomeUiState, null, null, null, 119)
        }
    }
}
