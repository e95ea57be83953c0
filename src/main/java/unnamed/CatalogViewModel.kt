/*
 * The library browse screen's view model: the state (CatalogState), the selected filter keys
 * saved per item, the poster size stored under "{keyPrefix}|posterSize", cached country and
 * genre lists per category, and the loaded pages cached by query (with their fetch times for
 * cast-only libraries). reload starts the page load (FetchContinuation kind 0) for the selected
 * library and filter keys, cancelling the one before; a forced reload skips the caches.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/** When each cached query was fetched, by the clock's reading. */
class CacheTimes(@JvmField val clock: () -> Long) {
    @JvmField
    val timestamps = LinkedHashMap<Any?, Any?>()
}

class CatalogViewModel(
    @JvmField val repository: MediaRepository,
    @JvmField val client: MediaRepository,
    @JvmField val preferenceStore: PlayerPrefsStore?,
    // The stored keys' prefix (the library's key); null reads as "".
    @JvmField val keyPrefix: String?,
    // Shows every title, spoiler-marked ones included.
    @JvmField val showAll: Boolean,
    @JvmField val options: QueryOptions,
) : ScopedViewModel() {
    @JvmField
    val state = MutableStateFlow(
        CatalogState.copy(CatalogState(), null, null, null, null, null, false, null, null,
            // The stored poster size, clamped to 0..8 (4 when none is stored).
            (preferenceStore?.preferences?.getInt((keyPrefix ?: "") + "|posterSize", 4) ?: 4).coerceIn(0, 8),
            null, null, null, null, null, 0x3FFF and 256.inv()),
    )

    // Selected filter keys per item id.
    @JvmField
    val savedSelections = LinkedHashMap<Any?, List<String>>()

    @JvmField
    val countriesCache = LinkedHashMap<Any?, Any?>()

    @JvmField
    val genresCache = LinkedHashMap<Any?, Any?>()

    @JvmField
    val itemsCache = LinkedHashMap<String, List<*>>()

    @JvmField
    val cacheTimes = CacheTimes { System.currentTimeMillis() }

    // Set by a forced reload: the next fetches skip cached answers.
    @JvmField
    var refresh = false

    private var loadJob: Job? = null

    /** Loads the first page of the selected library under the selected filter keys. */
    fun reload(force: Boolean) {
        refresh = force
        loadJob?.cancel(null)
        val current = state.value
        val library = current.selected as? MediaLibrary ?: return
        val keys = current.selectedKeys
        val query = (keyPrefix ?: "") + "|" + keys.joinToString(",")
        loadJob = BuildersUtils.launch(
            BuildersUtils.scopeOf(this), null, null,
            FetchContinuation(this, library, options, keys, current.libraries, query, null), 3,
        )
    }
}
