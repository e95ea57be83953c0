/*
 * Keeps a per-user snapshot of the favorites playlist in state and exposes it as favoritesFlow.
 * syncFavorites is a resumable state machine: label 0 fetches all playlists, label 2 resumes after
 * fetching the chosen playlist's items, and the last step merges everything into state.
 * refreshFavorites launches work on the manager's own scope. sendTrack forwards a write to the
 * player once the cue is resolved.
 */
package unnamed

import com.talbenex.tv.TvApp
// The snapshot class is TrackFlags; ObservableState is the Compose state stand-in's name.
import unnamed.TrackFlags as ObservableState
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// syncFavorites keeps its locals in ContinuationState2: playlists in items, the favourites playlist in record.
typealias FavoriteSyncContinuation = ContinuationState2

private var ContinuationState2.playlists: List<*>
    get() = items
    set(value) { items = value }

private var ContinuationState2.favorite: PlaylistInfo?
    get() = record
    set(value) { record = value }

// The state flow's current value in its compiled form; its j (set) and f (compareAndSet) are the
// shared MutableStateFlow extensions.
private fun tq3.getValue(): Any? = value

// The app graph's music repository under the name the first commit reads it by: findCue is its
// library lookup by key, playerHolder the loader that talks to the playlists.
private val AppContainer.repositoryHolder: MusicLibraryRepository get() = pairingManager

private fun MusicLibraryRepository.findCue(key: String): CueRecord? = findLibraryItem(key)

private val MusicLibraryRepository.playerHolder: MediaPlayerHolder get() = playlistLoader

class FavoriteSongManager(val tvApp: TvApp) {
    val scope: o50
    val mutex: mj2
    /**
     * Starts as ObservableState(null, 31); favoritesFlow is derived from it, so observers see
     * every replacement written here.
     */
    val state: tq3
    @JvmField
    val favoritesFlow: h53

    init {
        val job: bu3 = n72.f()
        zg0.a
        scope = kotlinx.coroutines.CoroutineScope(p6.S(job, fv1.a.p))
        mutex = mj2()
        state = FlowExtensions.createMutable(ObservableState(null, 31))
        favoritesFlow = FlowExtensions.S(state)
    }

    fun sendTrack(currentIndex: Long, trackId: TrackId, continuation: q50): Any? {
        // An unknown cue key yields Boolean.FALSE without touching the player.
        val uo = tvApp.getAppGraph().repositoryHolder.findCue(trackId.viewKey) ?: return java.lang.Boolean.FALSE
        val player = getPlayer()
        val position = trackId.trackId
        return player.execute(PlaylistItemsCoroutine(player, currentIndex, uo, position, null), continuation)
    }

    fun getPlayer(): MediaPlayerHolder {
        return tvApp.getAppGraph().repositoryHolder.playerHolder
    }

    fun syncFavorites(q: q50): Any? {
        // 최상위 비트가 설정된 기존 continuation은 재개용으로 재사용
        val continuation: FavoriteSyncContinuation
        // A set top bit marks a resume, and subtracting Int.MIN_VALUE clears it, so a stored label
        // of 1 + Int.MIN_VALUE becomes 1.
        if (q is FavoriteSyncContinuation && (q.label and Int.MIN_VALUE) != 0) {
            q.label = q.label - Int.MIN_VALUE
            continuation = q
        } else {
            continuation = FavoriteSyncContinuation(this, q)
        }
        var result = continuation.result
        val label = continuation.label
        val state = this.state
        var found: Any? = null
        val suspended = y60.COROUTINE_SUSPENDED
        val favorite: PlaylistInfo?
        val items: List<*>
        val playlists: List<*>
        if (label == 2) {
            // favorite and playlists are restored from the continuation because this path skipped
            // the steps that computed them.
            favorite = continuation.favorite
            playlists = continuation.playlists
            h62.F(result)
            items = result as List<*>? ?: rm0.a
        } else {
            if (label == 1) {
                h62.F(result)
            } else if (label == 0) {
                h62.F(result)
                val userId = tvApp.getAppGraph().preferences.currentUserId()
                // 사용자가 바뀌면 상태 초기화
                if (!Equality.z((state.getValue() as ObservableState).userId, userId)) {
                    // A different user id replaces the whole state with a fresh
                    // ObservableState(userId, 30) before anything is fetched.
                    state.j(null, ObservableState(userId, 30))
                }
                val player = getPlayer()
                continuation.label = 1
                result = player.fetchPlaylists(continuation)
                if (result === suspended) {
                    return suspended
                }
            } else {
                ko0.j("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // A null playlist result ends the sync and leaves state unchanged.
            playlists = result as List<*>? ?: return bi4.a
            val matches = ArrayList<Any?>()
            val iterator = playlists.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if ((next as PlaylistInfo).name.equals("❤️ 내 애창곡")) {
                    matches.add(next)
                }
            }
            // 같은 이름이 여러 개면 id가 가장 작은 재생목록 선택
            val candidates = matches.iterator()
            if (candidates.hasNext()) {
                found = candidates.next()
                if (candidates.hasNext()) {
                    var minId = (found as PlaylistInfo).id
                    do {
                        val next = candidates.next()
                        val id = (next as PlaylistInfo).id
                        // The strict comparison keeps the earlier playlist when ids are equal; for
                        // ids 7, 3 and 5 the loop ends holding 3.
                        if (minId > id) {
                            found = next
                            minId = id
                        }
                    } while (candidates.hasNext())
                }
            }
            favorite = found as PlaylistInfo?
            if (favorite == null) {
                items = rm0.a
            } else {
                val player = getPlayer()
                val id = favorite.id
                // Saved before the call so the label 2 path can rebuild favorite and playlists.
                continuation.playlists = playlists
                continuation.favorite = favorite
                continuation.label = 2
                result = player.fetchPlaylistItems(id, continuation)
                if (result === suspended) {
                    return suspended
                }
                items = result as List<*>? ?: rm0.a
            }
        }
        do {
            val current = state.getValue()
            val observed = current as ObservableState
            // userId comes from the current value, which keeps the id set by the user check above;
            // the loop repeats until state.f accepts the new snapshot.
            val merged = CollectionUtils.plus(playlists, (if (favorite != null) m62.D(favorite) else wm0.a) as Iterable<*>)
            val userId = observed.userId
        } while (!state.f(current, ObservableState(userId, true, merged, favorite, items)))
        return bi4.a
    }

    // FavoriteToggler's names: the typed snapshot, the sync as a suspend call, the add and the message.
    @Suppress("UNCHECKED_CAST")
    val favoritesState: kotlinx.coroutines.flow.StateFlow<ObservableState>
        get() = state as kotlinx.coroutines.flow.StateFlow<ObservableState>

    suspend fun refreshFavorites() {
        suspendCoroutineUninterceptedOrReturn<Any?> { syncFavorites(it) }
    }

    // Adds the track to the playlist listId; false when its library is unknown or the write fails.
    suspend fun toggleFavorite(listId: Long, trackId: TrackId): Boolean = sendTrack(listId, trackId)

    // ChapterNotifier's suspend forms of sendTrack and syncFavorites (JVM names kept apart).
    @JvmName("sendTrackSuspending")
    suspend fun sendTrack(listId: Long, trackId: TrackId): Boolean =
        suspendCoroutineUninterceptedOrReturn<Any?> { sendTrack(listId, trackId, it) } as Boolean

    @JvmName("syncFavoritesSuspending")
    suspend fun syncFavorites() {
        suspendCoroutineUninterceptedOrReturn<Any?> { syncFavorites(it) }
    }

    // Shows a toggle's result as a short toast.
    class Notifier(private val tvApp: TvApp) {
        fun show(message: String) = tvApp.showToast(message)
    }

    val notifier = Notifier(tvApp)

    // ControlActionHandler's name for refreshFavorites(callback): runs the block on the manager's scope.
    fun launch(block: Transform2) = refreshFavorites(block)

    fun refreshFavorites(callback: Transform2) {
        val task = FavoritesRefreshTask(this, callback, null, 3.toByte())
        // Returns immediately; callback is handed to the launched FavoritesRefreshTask.
        BuildersUtils.E(scope, null, null, task, 3)
    }
}
