/*
 * Adds the track to the favorites list or removes it, then refreshes and shows a message.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class FavoriteToggler(
    private val manager: FavoriteSongManager,
    private val trackId: TrackId
) : Transform2 {

    // Java callers pass the compiled suspend lambda's completion too, null when they build it.
    constructor(manager: FavoriteSongManager, trackId: TrackId, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(manager, trackId)

    // The manager's launcher runs this as a suspend block: value is the continuation.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? =
        suspend { toggle() }.startCoroutineUninterceptedOrReturn(value as kotlin.coroutines.Continuation<Unit>)

    suspend fun toggle() {
        // Refreshes first unless a load is already running and a list already exists.
        if (!manager.favoritesState.value.loading || manager.favoritesState.value.list == null) {
            manager.refreshFavorites()
        }
        val id = manager.favoritesState.value.recent[trackId]
        val current = manager.favoritesState.value.list
        // The favorites list is only created when a track is being added.
        val list = current ?: if (id == null) {
            manager.getPlayer().addFavorite("\u2764\ufe0f 내 애창곡")
        } else {
            null
        }
        // Removing with no list gives false, so the failure message is shown.
        val result = if (list == null) {
            false
        } else if (id == null) {
            manager.toggleFavorite(list.id, trackId)
        } else {
            manager.getPlayer().removeFavorite(list.id, id)
        }
        manager.refreshFavorites()
        // The message depends on the result and on whether the track was being added.
        manager.notifier.show(if (!result) {
            "처리하지 못했습니다. 잠시 뒤 다시 해 주세요."
        } else if (id == null) {
            "애창곡에 담았습니다."
        } else "애창곡에서 뺐습니다.")
    }
}
