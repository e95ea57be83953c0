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

/** One season row of the detail screen: (scope, index, composer, changed) over seasons. */
class DetailItemLambda(
    @JvmField val list: List<Any?>,
    @JvmField val detailUiState: Any?,
    @JvmField val viewModel: Any?,
    @JvmField val action: Any?,
    @JvmField val kind: Byte,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? = Unit
}

/** One clickable row over list[index]; a click would hand the item to onOpen. */
class ClickableItemLambda(@JvmField val list: List<Any?>, @JvmField val onOpen: Any?, @JvmField val kind: Byte) :
    (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? = Unit
}
