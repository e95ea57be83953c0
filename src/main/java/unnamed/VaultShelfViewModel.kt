/*
 * The 찜 shelf's save/remove side: which entries are saved, which saves are still running, a
 * message, and whether the shelf reloads itself after a change. toggleFavorite saves or removes
 * one entry through the favourites API; refresh reloads the shelf's lists (ComposeTrackState).
 * settings.sync.enabled says whether the shelf follows the server's favourites at all.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** What the shelf's toggles show. */
data class VaultShelfState(
    @JvmField val favoriteKeys: Set<Any?> = emptySet(),
    @JvmField val pendingKeys: Set<Any?> = emptySet(),
    @JvmField val message: String? = null,
    @JvmField val autoRefresh: Boolean = true,
)

/** The shelf's settings: favourites sync on or off. */
class VaultShelfSettings(@JvmField val sync: Sync) {
    class Sync(@JvmField val enabled: MutableStateFlow<Boolean>)
}

class VaultShelfViewModel(
    @JvmField val api: FavoriteApi,
    @JvmField val shelf: ComposeTrackState,
    @JvmField val settings: VaultShelfSettings,
) : ScopedViewModel() {
    @JvmField
    val uiState = MutableStateFlow(VaultShelfState())

    /** Saves (remove false) or removes the request's target. */
    suspend fun toggleFavorite(request: FavoriteRequest, remove: Boolean): FavoriteResult =
        if (remove) api.remove(request.target) else api.save(request)

    /** Reloads the shelf's people and titles. */
    fun refresh() = shelf.reload()
}
