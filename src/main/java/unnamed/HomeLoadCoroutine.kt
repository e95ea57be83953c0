/*
 * HomeViewModel's two loads. Kind 0 (load) collects the repository's home updates (the cache first
 * when no home shows yet, then the network) into DispatchingCallback kind 3, which stores each and
 * rebuilds the rows; kind 1 (refresh) reloads the new-episode row (the session's unread
 * new-episode notices) and rebuilds the rows, or, for the music home's view model, loads the music
 * home (loadMusicHome).
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class HomeLoadCoroutine(
    @JvmField val viewModel: HomeViewModel,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<Any?, Continuation<Any?>, Any?> {
    // Launched as a suspend block: the builders call invoke(scope, continuation).
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Unit = { run() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun run() {
        val vm = viewModel
        if (kind.toInt() == 0) {
            val collector = DispatchingCallback(vm, 3.toByte())
            // DispatchingCallback's invoke(value, continuation) is a suspend call seen from Kotlin.
            vm.repository.homeUpdates(vm.homeState == null).collect { value -> collector.invoke(value) }
        } else if (vm.music != null) {
            loadMusicHome(vm, vm.music)
        } else {
            // A friend's notice is keyed with its library, as the home's other rows key their cards
            // (serverKeyOf), so its detail, people and read marks ask that library's server key.
            vm.continueItems = vm.scope.newEpisodeEntries(false)
            vm.rebuildUi()
        }
    }

    /**
     * The music home, section by section into vm.musicHome (a MusicHomeState copy mask keeps the
     * fields whose bit is set): the music libraries (views), the albums last added to each (new
     * albums, newest first, 20 at most), the recently played list and the two Genie top-200 charts.
     * A section that fails is marked Failed; the others still load.
     */
    private suspend fun loadMusicHome(vm: HomeViewModel, music: MusicLibraryRepository) {
        val home = vm.musicHome as kotlinx.coroutines.flow.MutableStateFlow<MusicHomeState>
        val views = music.fetchLibraryList()
        home.value = MusicHomeState.copy(home.value, views, null, HomeLoadState.Ready, null, null, null, null, 127 and (1 or 4).inv())
        var failed = false
        val added = ArrayList<AddedAlbum>()
        for (view in views) {
            // The opener's byte source is not read for an album page.
            val page = music.open(view, false, okio.Buffer())
            if (page == null) failed = true else page.albums.filterIsInstance<AddedAlbum>().forEach { it.view = view; added += it }
        }
        val recent = added.sortedByDescending { it.addedAt }.take(20)
        home.value = MusicHomeState.copy(home.value, null, recent,
            null, if (failed && recent.isEmpty()) LoadState.Failed else HomeLoadState.Ready, null, null, null, 127 and (2 or 8).inv())
        val played = entriesOf(music.fetchRecentlyPlayed())
        home.value = MusicHomeState.copy(home.value, null, null, null, null, null, null, played ?: emptyList<Any?>(), 63)
        val weekly = entriesOf(music.fetchSystemPlaylist("genie_weekly_top200"))
        val monthly = entriesOf(music.fetchSystemPlaylist("genie_monthly_top200"))
        home.value = MusicHomeState.copy(home.value, null, null, null, null,
            weekly?.let { HomeLoadState(it) } ?: LoadState.Failed, monthly?.let { HomeLoadState(it) } ?: LoadState.Failed, null, 127 and (16 or 32).inv())
    }

    /**
     * A playlist's tracks as ranked entries (rank = place in the list) played from their own music
     * library (none when the account does not list it: the entry can't be played); null when the
     * list did not load.
     */
    private fun entriesOf(tracks: Any?): List<Any?>? =
        (tracks as? List<*>)?.filterIsInstance<Pair<*, *>>()?.mapIndexed { index, (played, library) ->
            val track = played as MusicTrack
            val view = library as CueRecord?
            // The track's audio file in that library, which the player streams (none: the entry can't be played).
            val part = if (view != null && track.partId != null) AccountId(view.libraryId, track.id, track.partId) else null
            MusicTopEntry((index + 1).toLong(), track.title, track.artist, null, null, track.code, track.durationSec, view, part)
        }
}
