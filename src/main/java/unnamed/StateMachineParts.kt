/*
 * Small pieces the StateMachineAction cases build: the artist/album choice a music row's menu
 * records, the focus label registry, and the lazy list item lambdas (keys, content types, rows and
 * a text note). Keys and content types only name items; the row and text lambdas compose their rows
 * through the composer stand-in, which draws nothing, so they only pass their captures on.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

/** The choice made in a music row's menu: open the artist (or, when album is true, the album) of track. */
data class ArtistSelection(@JvmField val track: TrackId?, @JvmField val artist: String?, @JvmField val album: Boolean)

/** Focus labels and actions registered per key; a later registration under a key replaces both. */
class FocusRegistry {
    @JvmField val labels = LinkedHashMap<String, String>()
    @JvmField val actions = LinkedHashMap<String, Any?>()
}

/** Picks the key of one list item (kind names the list: 18 genres, 27 seasons); the item itself is its key. */
class ItemKeySelector(@JvmField val kind: Byte) : Transform2 {
    override fun invoke(value: Any?): Any? = value
}

/**
 * An item lambda over a list index: built with a selector and the list it answers the selector's
 * key for list[index]; built with a list and a kind it answers the rows' content type (the kind).
 */
class LazyItemLambda private constructor(
    @JvmField val selector: Any?,
    @JvmField val list: List<Any?>,
    @JvmField val kind: Byte,
) : Transform2 {
    constructor(selector: Any?, list: List<Any?>) : this(selector, list, (-1).toByte())
    constructor(list: List<Any?>, kind: Byte) : this(null, list, kind)

    override fun invoke(value: Any?): Any? {
        val sel = selector ?: return kind.toInt()
        return (sel as (Any?) -> Any?)(list[(value as Number).toInt()])
    }
}

/** The key of list[index] through selector (kind names the list). */
class KeyWrapperLambda(@JvmField val selector: Any?, @JvmField val list: List<Any?>, @JvmField val kind: Byte) : Transform2 {
    override fun invoke(value: Any?): Any? = (selector as (Any?) -> Any?)(list[(value as Number).toInt()])
}

/** The key of list[index] through selector (kind names the list). */
class KeyedItemLambda(@JvmField val selector: Any?, @JvmField val list: List<Any?>, @JvmField val kind: Byte) : Transform2 {
    override fun invoke(value: Any?): Any? = (selector as (Any?) -> Any?)(list[(value as Number).toInt()])
}

/** A text note in a lazy list (kind names the screen); (scope, composer, changed). */
class TextContentLambda(@JvmField val text: String, @JvmField val kind: Byte) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = Unit
}

/**
 * One season row of the detail screen: (scope, index, composer, changed) over seasons. Kind 0
 * (StateMachineAction kind 7): the season's title, whose click loads that season
 * (EpisodesViewModel.loadEpisode); under the selected season its episodes, each its label ("3화"),
 * whose click plays it (EpisodesViewModel.requestPlayback through the detail's launcher,
 * SubtitleContent.EPISODE_LAUNCHER), and its title and summary lines, or the detail's message.
 */
class DetailItemLambda(
    @JvmField val list: List<Any?>,
    @JvmField val detailUiState: Any?,
    @JvmField val viewModel: Any?,
    @JvmField val action: Any?,
    @JvmField val kind: Byte,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val season = list[(index as Number).toInt()] as? SeasonState ?: return Unit
        val state = detailUiState as DetailUiState
        val model = viewModel as EpisodesViewModel
        val c = composer as Composer
        c.startMovableGroup(-1628352600, season.id)
        ComposeTextRenderer.text(season.title, null, 0L, ComposeTextStyle.sp(18f), null, 0L, null, 0L, 2, false, 1, 1, null, null, c, 0, 0, 0)
        ShownClicks.record(c, season.title, Action { model.loadEpisode(season); Unit })
        if (state.season?.id == season.id) {
            val launcher = c.consume(SubtitleContent.EPISODE_LAUNCHER) as Transform2?
            for (item in state.episodes.orEmpty()) {
                val episode = item as Episode
                ComposeTextRenderer.text(episode.label, null, 0L, ComposeTextStyle.sp(14f), null, 0L, null, 0L, 2, false, 1, 1, null, null, c, 0, 0, 0)
                if (launcher != null) ShownClicks.record(c, episode.label, Action { model.requestPlayback(episode, launcher); Unit })
                if (episode.description.isNotEmpty()) {
                    ComposeTextRenderer.text(episode.description, null, 0L, ComposeTextStyle.sp(14f), null, 0L, null, 0L, 2, false, 3, 1, null, null, c, 0, 0, 0)
                }
            }
            state.message?.let {
                ComposeTextRenderer.text(it, null, 0L, ComposeTextStyle.sp(14f), null, 0L, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 0)
            }
        }
        c.endGroup(false)
        return Unit
    }
}

/** One clickable row over list[index]; a click would hand the item to onOpen. */
class ClickableItemLambda(@JvmField val list: List<Any?>, @JvmField val onOpen: Any?, @JvmField val kind: Byte) :
    (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? = Unit
}
