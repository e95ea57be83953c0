/*
 * Keeps a screen's saved-entry state in a MutableStateFlow that is rebuilt from pages grouped by
 * groupId. Each emission of settings.stateHolder calls reload, which cancels any earlier load and
 * launches loadItems. loadItems fetches every group's entries in parallel and turns them into
 * person cards, media cards and the set of saved keys. selectItem toggles one TypedOperator
 * through canAccess and flips its saved membership only on AccessGranted. Both paths do nothing
 * while settings.loadingState is false.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ComposeTrackState(
    private val repository: MediaRepository,
    private val itemSource: PageRepository,
    private val settings: SpoilerClient,
) : ScopedViewModel() {

    /**
     * Holds the running load, so reload can cancel it before starting another.
     */
    private var refreshJob: Job? = null
    private var pendingJob: Job? = null

    private val uiState = MutableStateFlow(VaultShelfUiState())
    val stateFlow = uiState.asStateFlow()
    init {
        viewModelScope.launch {
            settings.stateHolder.flow.collect {
                reload()
            }
        }
    }


    /**
     * Rejects the tap while loading is off, while the same operator is still in flight, or when
     * the state doesn't match config; wasSaved fixes the toggle's direction at tap time.
     */
    fun selectItem(config: CueRecord, operator: ItemKey, entry: LinkedEntry) {
        val value = uiState.value
        if (!settings.loadingState.flow.value) return
        if (operator in value.busy) return
        if (!value.matchesServer(config)) return

        val wasSaved = operator in value.saved
        // Marking the operator busy before launching makes a second tap return early until the
        // coroutine removes it.
        // VaultShelfUiState.copy keeps each field whose mask bit is set: here all but busy (128) and message (512).
        uiState.value = VaultShelfUiState.copy(value, null, null, null, false, false, null, null, LinkedHashSet(value.busy + operator), false, null, null, 1407)

        viewModelScope.launch {
            val result = canAccess(config, entry, wasSaved)
            // The state is read again because loadItems may have replaced it during the call; a
            // saved operator with AccessGranted is removed, and any other result leaves saved
            // unchanged and only clears busy.
            val current = uiState.value
            uiState.value = VaultShelfUiState.copy(
                current, null, null,
                if (result == AccessGranted) {
                    if (wasSaved) current.saved - operator else current.saved + operator
                } else {
                    current.saved
                },
                false, false, null, null,
                LinkedHashSet(current.busy - operator),
                false, null, null,
                // All but saved (4) and busy (128).
                1915,
            )
        }
    }

    fun clearSelection() {
        val value = uiState.value
        // All but favoritesOpen (8) and message (512).
        uiState.value = VaultShelfUiState.copy(value, null, null, null, false, false, null, null, null, false, null, null, 1527)
    }


    suspend fun loadItems() {
        val groups = itemSource.pages.flow.value.groupBy { it.groupId }.values.toList()
        // Starts one loadEntries per group at once, and awaitAll waits for all of them; a failure
        // in one cancels the rest.
        val results = coroutineScope {
            groups.map { group ->
                async { group to repository.api.loadEntries(group) }
            }.awaitAll()
        }
        if (!settings.loadingState.flow.value) {
            return
        }
        // Groups whose entries could not be loaded carry no list
        val loaded = results.filter { it.second != null }
        val pairs = loaded.flatMap { (group, entries) ->
            (entries ?: emptyList()).map { group to it }
        }.sortedWith(compareBy { it.second.name })
        val current = uiState.value
        val serverIds = loaded.map { it.first.first().serverId }.toSet()
        // saved is rebuilt from scratch out of every loaded entry, replacing the previous set,
        // while busy is kept.
        val entryKeys = pairs.map { (group, entry) ->
            ItemKey(entry.key.kind, group.first().groupId, entry.key.id)
        }.toSet()
        // Sorting on "id != mediaId" puts the page matching the entry first, because false orders
        // before true.
        val cast = pairs.filter { it.second.key.kind == EntryKind.Person }.map { (group, entry) ->
            PersonCard(
                entry.key.id,
                entry.name,
                entry.imagePath,
                entry.subtitle,
                null,
                CreditRole.Cast,
                null,
                0L,
                group.sortedWith(compareBy { it.libraryId != entry.mediaId }),
            )
        }
        // Entries are dropped when no page in their group has their mediaId, or when their id
        // isn't a positive Long, such as "0" or "abc".
        val items = pairs.filter { it.second.key.kind == EntryKind.Item }.mapNotNull { (group, entry) ->
            val config = group.firstOrNull { it.libraryId == entry.mediaId } ?: return@mapNotNull null
            val itemId = entry.key.id.toLongOrNull()?.takeIf { it > 0L } ?: return@mapNotNull null
            val type = if (config.kind == "tv") MediaType.Show else MediaType.Movie
            // Spoiler configs win even when they are also main; a plain config with serverId "k" and libraryId
            // 7 gives "peer:k:7".
            val source = when {
                config.isSpoiler -> "spoiler:" + config.serverId
                config.isMain() -> "main"
                else -> "peer:" + config.serverId + ":" + config.libraryId
            }
            CreditEntry(
                entry.name,
                entry.subtitle,
                type,
                ImageUrls.imageUrl(config, entry.imagePath ?: ""),
                null,
                config.libraryId,
                0L,
                itemId,
                0L,
                0L,
                0L,
                0.0,
                "",
                "",
                source,
                0,
                0L,
            )
        }
        // The error message is set only when at least one group returned no list and
        // favoritesOpen is set at this moment.
        // All but servers (2), saved (4), loadingFavorites (16), people (32), works (64) and message (512).
        uiState.value = VaultShelfUiState.copy(
            current, null,
            serverIds,
            entryKeys,
            false,
            false,
            ArrayList(cast),
            ArrayList(items),
            null, false,
            if (loaded.size < results.size && uiState.value.favoritesOpen) {
                "\ucc1c \ubaa9\ub85d \uc77c\ubd80\ub97c \ubd88\ub7ec\uc624\uc9c0 \ubabb\ud588\uc2b5\ub2c8\ub2e4."
            } else {
                null
            },
            null,
            1417,
        )
    }


    /**
     * Démarre (ou redémarre) le chargement de toutes les pages.
     */
    fun reload() {
        // The old load is cancelled before the early returns, so a reload that bails out still
        // stops it.
        refreshJob?.cancel(null)
        val data = itemSource.pages.flow.value
        if (!settings.loadingState.flow.value) return
        if (data.isEmpty()) return
        refreshJob = viewModelScope.launch {
            loadItems()
        }
    }

    /**
     * Unsaved entries return whatever resolve gives, and saved ones map check to AccessGranted or
     * AccessDenied.
     */
    private suspend fun canAccess(
        job: CueRecord,
        entry: LinkedEntry,
        saved: Boolean,
    ): Any? {
        return if (!saved) {
            repository.api.resolve(job, entry)
        } else if (repository.api.check(job, entry.key)) AccessGranted else AccessDenied
    }

    // The form TaskRunnable calls (kind 24).

    /** Clears the shelf's selection and error (kind 24 when nothing plays). */
    fun clear() {
        clearSelection()
    }
}
