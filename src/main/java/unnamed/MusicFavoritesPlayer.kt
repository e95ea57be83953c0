/*
 * The favourite-songs player that MediaUiHelper's music sections read through their screen's view
 * model: its UI state (the tracks it holds, the favourite marks, the track playing), the holder
 * that makes it on first use, the navigator the track menus send requests to, and the
 * composition local that hands a track's menu actions (MusicTrackActions) down to the rows; the
 * music screen as those sections read it and the favourite screen's own UI state.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** What the favourite-song sections show: the tracks, the favourite marks by track key, the index playing (-1: none). */
data class MusicPlayerUi(
    @JvmField val tracks: List<Any?> = emptyList(),
    @JvmField val favorites: Map<Any?, Boolean> = emptyMap(),
    @JvmField val playing: Int = -1,
)

class MusicPlayer {
    private val state = MutableStateFlow(MusicPlayerUi())
    val uiState: StateFlow<MusicPlayerUi> = state.asStateFlow()

    /** The track menus' favourite toggle (bound by name through m44): marks the track, or takes the mark off. */
    fun toggleFavorite(key: Any?) {
        val current = state.value
        val favorites = if (current.favorites[key] == true) current.favorites - key else current.favorites + (key to true)
        state.value = current.copy(favorites = favorites)
    }

    /** Takes a playlist's tracks and plays the one at index. */
    fun play(tracks: List<Any?>, index: Int) {
        state.value = state.value.copy(tracks = tracks, playing = index)
    }
}

/** Makes the screen's player on first use; c() gives it. */
class MusicPlayerHolder(create: () -> MusicPlayer) {
    private val player by lazy(create)

    fun c(): MusicPlayer = player
}

/** Where the track menus send their navigation requests (bound by name through m44): the latest one waits in requests. */
class MusicNavigator {
    @JvmField val requests = MutableStateFlow<Any?>(null)

    fun request(target: Any?) {
        requests.value = target
    }
}

/** What a music screen's sections reach through their view model: the player holder and the navigator. */
class MusicScreenViewModel(
    @JvmField val playerHolder: MusicPlayerHolder = MusicPlayerHolder { MusicPlayer() },
    @JvmField val navigator: MusicNavigator = MusicNavigator(),
)

/**
 * The composition local of the track menus' actions, ChipMenuKt.LocalChipStyle under the name
 * FavoriteTrackRow provides it by; a(actions) provides them to the content.
 */
object TrackActionsLocal {
    @JvmField val actions = Key()

    class Key {
        fun a(value: Any?): LocalBinding = ChipMenuKt.LocalChipStyle.provides(value)
    }
}

/** A music screen as its sections read it: the screen's view model and the playlist it shows. */
class MusicScreenModel(@JvmField val viewModel: MusicScreenViewModel) {
    /** The playlist open on the screen; null while none is. */
    @JvmField val currentPlaylist = ObservableState(null)

    /** The track a menu asked to add to a playlist, until one is picked; null while none waits. */
    @JvmField val pendingTrack = ObservableState(null)
}

/**
 * The favourite-tracks screen's own UI state (the compiled code named it ComposeBackgroundBrush):
 * whether the "new playlist" dialog is showing.
 */
class ComposeBackgroundBrush {
    @JvmField val showCreateDialog = ObservableState(false)

    /** The name last confirmed in the "new playlist" dialog; null before any. */
    @JvmField val newPlaylistName = ObservableState(null)
}
