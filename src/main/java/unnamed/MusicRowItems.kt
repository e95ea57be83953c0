/*
 * The item content lambdas of the music home rows that ArgBoundFunction registers on a lazy list
 * scope, each called as (item scope, index, composer, changed): a64 (kind 7, a titled item list
 * with a click callback), ca4 (kind 8, the new-albums row: album cards whose click opens the
 * album through the home view model) and q64 (kind 9, the recently played row: cards whose click
 * hands the item to the callback). The first item takes the focus requester when focused is set.
 * Cards are drawn by the Compose stand-ins, which draw nothing; a64 and q64 keep their captures
 * and answer Unit, ca4 composes its album card (PlaybackComposables.MediaRow).
 */
package unnamed

/** Kind 7: one item of list under the label text; a click hands the item to callback. */
class a64(
    @JvmField val list: List<Any?>,
    @JvmField val text: String?,
    @JvmField val focused: Boolean,
    @JvmField val callback: Any?,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? = Unit
}

/**
 * Kind 8: one album card of the new-albums row (an AddedAlbum: its title over its artist, with its
 * cover); target is the home view model that opens it.
 */
class ca4(
    @JvmField val list: List<Any?>,
    @JvmField val focused: Boolean,
    @JvmField val target: Any?,
    @JvmField val requester: Any?,
    @JvmField val albums: List<Any?>,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val album = (list[(index as Number).toInt()] as? AddedAlbum)?.album ?: return Unit
        PlaybackComposables.MediaRow(album.title, album.artistTitle, album.thumbUrl, null, Action { Unit },
            IdentityModifier.INSTANCE, true, composer as Composer, 0, 0)
        return Unit
    }
}

/** Kind 9: one card of the recently played row; a click hands the item to callback. */
class q64(
    @JvmField val list: List<Any?>,
    @JvmField val focused: Boolean,
    @JvmField val callback: Any?,
    @JvmField val requester: Any?,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? = Unit
}
