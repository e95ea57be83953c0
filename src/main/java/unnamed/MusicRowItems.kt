/*
 * The item content lambdas of the music home rows that ArgBoundFunction registers on a lazy list
 * scope, each called as (item scope, index, composer, changed): a64 (kind 7, a titled item list
 * with a click callback), ca4 (kind 8, the new-albums row: album cards whose click opens the
 * album page in the library it was listed from) and q64 (kind 9, the recently played row: cards
 * whose click hands the item to the callback), and ChartPageItems (a chart's page of entry rows).
 * The first item takes the focus requester when focused is set. Cards are drawn by the Compose
 * stand-ins, which draw nothing; a64 keeps its captures and answers Unit, ca4 and q64 compose their
 * cards (PlaybackComposables.MediaRow).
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
        val added = list[(index as Number).toInt()] as? AddedAlbum ?: return Unit
        val album = added.album
        val c = composer as Composer
        // The click opens the album page in the library it was listed from (the library screen's
        // view model, held by the account's view-model store).
        val onClick = Action {
            val owner = StoreOwners.current(c)
            val view = added.view
            if (owner != null && view != null) {
                openAlbum(androidx.lifecycle.ViewModelProvider(SessionViewModels.of(owner)).get(LibraryViewModel::class.java), view, album)
            }
            Unit
        }
        PlaybackComposables.MediaRow(album.title, album.artistTitle, album.thumbUrl, null, onClick, IdentityModifier.INSTANCE, true, c, 0, 0)
        // The card's click under its title, as a user finds the card (ShownClicks stands in for the semantics tree).
        ShownClicks.record(c, album.title, onClick)
        return Unit
    }
}

/** Kind 9: one card of the recently played row (a MusicTopEntry: its title over its artist); a click hands the item to callback. */
class q64(
    @JvmField val list: List<Any?>,
    @JvmField val focused: Boolean,
    @JvmField val callback: Any?,
    @JvmField val requester: Any?,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val entry = list[(index as Number).toInt()] as? MusicTopEntry ?: return Unit
        val onClick = Action { (callback as? Transform2)?.invoke(entry); Unit }
        val c = composer as Composer
        PlaybackComposables.MediaRow(entry.title, entry.artist, entry.artwork, null, onClick, IdentityModifier.INSTANCE, true, c, 0, 0)
        ShownClicks.record(c, entry.title, onClick)
        return Unit
    }
}

/**
 * One page of a chart's list section (RowContentLambda's pages of 20 entries): each entry's row as
 * the first commit's MusicUtils.toDisplayItem models it ("position. title", then its artist and
 * length), whose click hands the entry to onItemClick (the chart plays from it).
 */
class ChartPageItems(
    @JvmField val pages: List<Any?>,
    @JvmField val onItemClick: Transform2?,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val pageIndex = (index as Number).toInt()
        val page = pages[pageIndex] as? List<*> ?: return Unit
        val c = composer as Composer
        for ((i, entry) in page.filterIsInstance<MusicTopEntry>().withIndex()) {
            val item = MusicUtils.toDisplayItem(entry, pageIndex * 20 + i, false, true)
            MusicUtils.TextBlock(item.position + ". " + item.title, Action { onItemClick?.invoke(entry); Unit }, null, false, 0L, false, c, 0, 60)
            val details = listOfNotNull(item.artist, item.duration)
            if (details.isNotEmpty()) {
                ComposeTextRenderer.text(details.joinToString(" · "), IdentityModifier.INSTANCE, Palette.onSurface, ComposeTextStyle.sp(14f),
                    null, 0L, null, 0L, 0, false, 1, 1, null, null, c, 0, 0, 131070)
            }
        }
        return Unit
    }
}
