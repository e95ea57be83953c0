/*
 * Fetches show, season, episode and continue-watching data from a remote media server and merges
 * playback progress into episode lists. Each fetch first resolves a library entry from
 * LibraryStore, then asks RemoteDataSource for a LiveSession, then sends ApiClient requests and
 * parses the bodies with MetadataParser or MediaMapper. A failed lookup, a non-success response or
 * an IllegalArgumentException from parsing becomes null, an empty list or LoadState.Failed
 * instead of propagating. fetchContinueWatching stamps each action with the server key, which
 * findLibraryItem and hideContinueWatching later use to find the library entry or session again.
 */
package unnamed

import kotlinx.serialization.json.JsonObject

class PlaybackRepository2(val library: PageRepository, val remote: SpoilerRepository, val client: ApiClient) {
    /**
     * item.sizeBytes is used as the show id in the request path and must be positive.
     * item.mimeType selects the library page, and item.modifiedAt is the episode id the result
     * must contain.
     */
    suspend fun fetchSeasonEpisodes(item: CacheEntryInfo, isHybrid: Boolean): List<Episode>? {
        if (item.sizeBytes <= 0) return null
        val libPage = library.currentPages().find { it.id == item.mimeType } ?: return null
        val server = remote.getServer(item.key, listOf(libPage), isHybrid) ?: return null
        val seasonsBasePath = "libraries/${libPage.libraryId}/shows/${item.sizeBytes}/seasons"
        
        // A positive cachedBytes limits the search to that one season. Otherwise every listed
        // season id is tried in order. A failed or unparsable season list leaves no seasons, so
        // the method returns null.
        val seasonIds = item.cachedBytes.takeIf { it > 0 }?.let { listOf(it) }
            ?: (client.get(server, "$seasonsBasePath?platform=general") as? ApiSuccess)?.let { 
                try { MetadataParser.parseSeasons(it.body, libPage.libraryId, item.createdAt) as List<SeasonState>? } catch (e: IllegalArgumentException) { null }
            }?.map { it.id } ?: emptyList()
            
        // The first season whose first page of up to 100 episodes contains item.modifiedAt wins.
        // For example, seasons [3, 4] with the episode in season 4 cost two requests. A season
        // whose request fails is skipped.
        for (seasonId in seasonIds) {
            val union = client.get(server, "$seasonsBasePath/$seasonId/episodes?limit=100&offset=0") as? ApiSuccess ?: continue
            val episodes = try { MetadataParser.parseEpisodes(union.body, libPage.libraryId, item.createdAt) as List<Episode>? } catch (e: IllegalArgumentException) { null }
            if (!episodes.isNullOrEmpty() && episodes.any { it.id == item.modifiedAt }) return episodes
        }
        return null
    }

    /**
     * index is a zero-based offset and limit=1 returns at most one episode, so index 5 gives the
     * sixth episode, or null when past the end.
     */
    suspend fun fetchEpisode(def: ReadyContent, show: SeasonState, isHybrid: Boolean, index: Int): Episode? {
        val libPage = def.library
        val server = remote.getServer(def.source, listOf(libPage), isHybrid) ?: return null
        val path = "libraries/${libPage.libraryId}/shows/${def.doc.startTime}/seasons/${show.id}/episodes?limit=1&offset=$index"
        return (client.get(server, path) as? ApiSuccess)?.let { 
            try { (MetadataParser.parseEpisodes(it.body, libPage.libraryId, def.doc.endTime) as List<Episode>?)?.firstOrNull() } catch (e: IllegalArgumentException) { null }
        }
    }

    /**
     * Only the first 100 episodes of the season are requested.
     */
    suspend fun fetchEpisodes(def: ReadyContent, show: SeasonState, isHybrid: Boolean): List<Episode>? {
        val libPage = def.library
        val server = remote.getServer(def.source, listOf(libPage), isHybrid) ?: return null
        val path = "libraries/${libPage.libraryId}/shows/${def.doc.startTime}/seasons/${show.id}/episodes?limit=100&offset=0"
        val union = client.get(server, path) as? ApiSuccess ?: return null
        return try {
            val eps = MetadataParser.parseEpisodes(union.body, libPage.libraryId, def.doc.endTime) as List<Episode>
            // If the progress request fails, the parsed episodes are returned without progress
            // instead of null.
            fetchProgressByIds(server, eps) ?: eps
        } catch (e: IllegalArgumentException) { null }
    }

    suspend fun fetchPlaybackProgress(def: ReadyContent, items: List<Episode>, isHybrid: Boolean): List<Episode>? {
        // An empty list is returned at once without resolving a server.
        if (items.isEmpty()) return items
        val server = remote.getServer(def.source, listOf(def.library), isHybrid) ?: return null
        return fetchProgressByIds(server, items)
    }

    suspend fun fetchItemDetails(def: CreditEntry, isHybrid: Boolean): LoadState {
        val libPage = findLibraryItem(def) ?: return LoadState.Failed
        val server = remote.getServer(def.source, listOf(libPage), isHybrid) ?: return LoadState.Failed
        // Libraries of type "tv" use the shows path; every other type uses movies. An unauthorized
        // response is reported separately from other errors.
        val isTv = libPage.kind == "tv"
        val path = "libraries/${libPage.libraryId}/${if (isTv) "shows" else "movies"}/${def.showId}"
        return when (val unionRes = client.get(server, path)) {
            ApiUnauthorized -> LoadState.Unauthorized
            is ApiError -> LoadState.Failed
            is ApiSuccess -> buildPlaybackInfo(unionRes, server, libPage, def, isTv)
        }
    }

    suspend fun buildPlaybackInfo(union: ApiSuccess, server: ServerInfo, libPage: CueRecord, def: CreditEntry, isTv: Boolean): LoadState {
        return try {
            val docDetail = MetadataParser.buildMediaDetail(union.body, libPage.libraryId, def.viewItemId, isTv, def.title)
            // A failed season request gives an empty season list, but a parse failure in the
            // details or the seasons makes the whole result LoadState.Failed.
            val validSeasons = if (isTv) {
                val seasonsRes = client.get(server, "libraries/${libPage.libraryId}/shows/${docDetail.startTime}/seasons?platform=general")
                (seasonsRes as? ApiSuccess)?.let { MetadataParser.parseSeasons(it.body, libPage.libraryId, docDetail.endTime) } ?: emptyList<Any?>()
            } else emptyList<Any?>()
            ReadyContent(docDetail, validSeasons, def.source, libPage)
        } catch (e: IllegalArgumentException) { LoadState.Failed }
    }

    suspend fun fetchContinueWatching(watchProgress: List<CueRecord>): List<CreditEntry> {
        // The list must be non-empty. Only its first record chooses the server, and that record
        // must still be present in pagesFlow.
        val key = watchProgress.first()
        if (library.pagesFlow.value.none { it.id == key.id }) return emptyList()
        val server = remote.getServer(if (key.isSpoiler) "spoiler:${key.serverId}" else if (key.isMain()) "main" else "peer:${key.serverId}:${key.libraryId}", listOf(key), false)
            ?.takeIf { it.token != null } ?: return emptyList()
        val ids = watchProgress.asSequence().map { it.libraryId }.toSet()
        // The response is dropped if the session registered under this key was replaced while the
        // request was in flight, which the identity check detects.
        val jsonElement = (client.get(server, "spoiler/client/continue-watching") as? ApiSuccess)?.takeIf { remote.lookupServer(server.key) === server }
        return jsonElement?.let {
            val actions = try { MediaMapper.parseItems(it.body) as List<CreditEntry> } catch (e: IllegalArgumentException) { emptyList() }
            // Only movies and episodes from the given libraries with positive content and item ids
            // are kept. Each is stamped with the server key so it can be resolved again later.
            actions.filter { action -> action.mediaType in setOf(MediaType.Movie, MediaType.Episode) && action.libraryViewId in ids && action.viewItemId > 0 && action.showId > 0 }
                .map { action -> CreditEntry.copy(action, null, null, 0L, 0L, server.key, 0, 0L, 0x1BFFF) }
        } ?: emptyList()
    }

    fun findLibraryItem(def: CreditEntry): CueRecord? {
        val sourceId = def.source
        val libraryId = def.libraryViewId.takeIf { it > 0 && def.showId > 0 } ?: return null
        // Source keys have the form "spoiler:<name>", "main" or "peer:<name>:<libraryId>"
        val isSpoiler = sourceId.startsWith("spoiler:")
        return if (isSpoiler) {
            library.currentPages().find { it.isSpoiler && "spoiler:${it.serverId}" == sourceId && it.libraryId == libraryId }
        } else {
            // "peer:home:7" yields "home"; the "main" key is matched through isMain() instead.
            val originKey = sourceId.removePrefix("peer:").substringBefore(':')
            library.currentPages().find { it.libraryId == libraryId && if (sourceId == "main") it.isMain() else !it.isMain() && it.serverId == originKey }
        }
    }

    /**
     * findLibraryItem for a continue-watching action (ActionDispatcher kind 1 resumes it in this
     * library): its source server key (id) and library view id, matched the same way.
     */
    fun findConfig(action: ContinueWatchingAction): CueRecord? {
        val sourceId: String = action.id ?: return null
        val libraryId = action.libraryViewId.takeIf { it > 0 } ?: return null
        return if (sourceId.startsWith("spoiler:")) {
            library.currentPages().find { it.isSpoiler && "spoiler:${it.serverId}" == sourceId && it.libraryId == libraryId }
        } else {
            val originKey = sourceId.removePrefix("peer:").substringBefore(':')
            library.currentPages().find { it.libraryId == libraryId && if (sourceId == "main") it.isMain() else !it.isMain() && it.serverId == originKey }
        }
    }

    suspend fun fetchProgressByIds(server: ServerInfo, items: List<Episode>): List<Episode>? {
        if (items.isEmpty()) return items
        // Item ids are joined with commas, so ids 11 and 12 produce item_ids=11,12.
        return (client.get(server, "playback/progress?item_ids=${items.joinToString(",") { it.id.toString() }}") as? ApiSuccess)?.let { 
            try { MetadataParser.applyProgress(it.body, items) as List<Episode>? } catch (e: IllegalArgumentException) { null }
        }
    }

    suspend fun hideContinueWatching(action: CreditEntry): Boolean {
        // historyId is preferred and showId is the fallback; when neither is positive, no request is
        // sent.
        val publicId = action.historyId.toLong().takeIf { it > 0 } ?: action.showId.takeIf { it > 0 } ?: return false
        // lookupServer only returns an existing session, and a session without a token makes the
        // call fail.
        val server = remote.lookupServer(action.source)?.takeIf { it.token != null } ?: return false
        return client.post(server, "continue-watching/$publicId/hide", JsonObject(emptyMap())) is ApiSuccess
    }
}
