/*
 * Compiled lambdas of the continue-watching and music sections, merged under short names with a
 * kind byte (other kinds of the same names serve other screens): actions (b54), a card face
 * (a84), the favourite list's play callback (pa), the add-to-playlist and dialog callbacks (xa4,
 * yw3), transition dispose effects (yw3 kind 4, l63 kind 16) and the sections' launched effects
 * (l94, i8, nt).
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation

// The continue-watching panel's actions (kinds 22 and 23) are TaskRunnable under its shrunk name.
typealias sd = TaskRunnable

/**
 * Kind 1: the face of a continue-watching card: the entry's poster, else its art (an episode's
 * backdrop or still), loaded from the entry's own server, or the placeholder.
 */
class a84(@JvmField val a: Any?, @JvmField val kind: Byte) : ColorTheme {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (kind.toInt() == 1) {
            val entry = a as CreditEntry
            PlaybackComposables.ImageBanner(entry.source, entry.poster ?: entry.art, ComposeSizing.fillSize(IdentityModifier.INSTANCE),
                Shapes.rounded(8f), composer as Composer, 0)
        }
        return Unit
    }
}

/** Kind 4: closes the music screen's open playlist. */
class b54(@JvmField val a: Any?, @JvmField val kind: Byte) : Action {
    override fun invoke(): Any? {
        if (kind.toInt() == 4) {
            (a as MusicScreenModel).currentPlaylist.value = null
        }
        return Unit
    }
}

/** Kind 20 (screen, player, playlist): plays the playlist's track at the given index. */
class pa(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val kind: Byte) : ComposeFunction {
    override fun invoke(index: Any?, track: Any?): Any? {
        if (kind.toInt() == 20) {
            val player = b as MusicPlayer
            val tracks = c as? List<Any?> ?: player.uiState.value.tracks
            player.play(tracks, (index as Number).toInt())
        }
        return Unit
    }
}

/** Kind 0: a track menu's add-to-playlist: the track waits on the screen for a playlist to be picked. */
class xa4(@JvmField val a: Any?, @JvmField val kind: Byte) : Transform2 {
    override fun invoke(track: Any?): Any? {
        (a as MusicScreenModel).pendingTrack.value = track
        return Unit
    }
}

/**
 * Kind 4 (transition): rememberSliderState's dispose effect, which lets the transition go. Kind 9
 * (the favourite screen's state): the new-playlist dialog's confirm, which closes the dialog and
 * keeps the name given.
 */
class yw3(@JvmField val a: Any?, @JvmField val kind: Byte) : Transform2 {
    override fun invoke(value: Any?): Any? {
        return when (kind.toInt()) {
            4 -> { val dispose: () -> Unit = { (a as k34).onDisposed() }; dispose }
            else -> {
                val brush = a as ComposeBackgroundBrush
                brush.showCreateDialog.value = false
                brush.newPlaylistName.value = value
                Unit
            }
        }
    }
}

/** Kind 16 (transition, animation): flowStateHolder's dispose effect, which takes the animation off the transition. */
class l63(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val kind: Byte) : Transform2 {
    override fun invoke(scope: Any?): Any? {
        val dispose: () -> Unit = { (a as k34).removeAnimation(b as f34) }
        return dispose
    }
}

/** Kind 1: FavoriteSongSection's effect keyed on the player; the player keeps its own state, so it has nothing to load. */
class l94(@JvmField val a: Any?, completion: Continuation<Any?>?, @JvmField val kind: Byte) :
    SuspendLambdaBase2(2, completion), ComposeFunction {
    override fun invoke(scope: Any?, completion: Any?): Any? = (create(completion as Continuation<*>, scope) as l94).q(Unit)

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> = l94(a, completion as Continuation<Any?>?, kind)

    override fun q(result: Any?): Any? = Unit
}

/** Kind 22: TrackSection's effect over (view model, track state, screen state, track id); the view models load on their own. */
class i8(
    @JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?,
    completion: Continuation<Any?>?, @JvmField val kind: Byte,
) : SuspendLambdaBase2(2, completion), ComposeFunction {
    override fun invoke(scope: Any?, completion: Any?): Any? = (create(completion as Continuation<*>, scope) as i8).q(Unit)

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> = i8(a, b, c, d, completion as Continuation<Any?>?, kind)

    override fun q(result: Any?): Any? = Unit
}

/** FavoriteTrackRow's effect keyed on the screen key: a new key starts with the new-playlist dialog closed. */
class nt(
    @JvmField val brush: ComposeBackgroundBrush, @JvmField val key: String, @JvmField val marker: ComposeNoneMarker,
    @JvmField val screen: MusicScreenModel, completion: Continuation<Any?>?,
) : SuspendLambdaBase2(2, completion), ComposeFunction {
    override fun invoke(scope: Any?, completion: Any?): Any? = (create(completion as Continuation<*>, scope) as nt).q(Unit)

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> =
        nt(brush, key, marker, screen, completion as Continuation<Any?>?)

    override fun q(result: Any?): Any? {
        brush.showCreateDialog.value = false
        return Unit
    }
}
