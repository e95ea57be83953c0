/*
 * The library browse screen's control row (MediaComposeUtils.renderMediaDetailContent): what the
 * row shows (MusicDetail: the library, sort, chosen genres and region, and the item count), the
 * focus requesters of its cells (ControlState), and the small blocks the row remembers: the
 * openers of the library, sort, genre and region panels and the row's focus-properties block.
 * The cells are the screen's Sections.
 */
package unnamed

typealias ControlKind = Section

/** A sort order the music screens offer: its on-screen label and the server's sort key. */
data class MusicSort(@JvmField val label: String, @JvmField val key: String)

data class MusicDetail(
    @JvmField val library: LibraryInfo?,
    @JvmField val sort: MusicSort,
    @JvmField val genres: List<String>,
    /** The region choices; the first one means "no region". */
    @JvmField val regions: List<String>,
    @JvmField val selectedRegion: String,
    @JvmField val count: Int,
)

/** Focus requesters of the control row: one per section cell, plus search and favourites. */
class ControlState {
    @JvmField val searchRequester = ComposeColorDefault()
    @JvmField val favoriteRequester = ComposeColorDefault()
    /** The requester a settings panel falls back to when it closes. */
    @JvmField val fallback = ComposeColorDefault()
    /** The requester of the toggle panel at the row's end. */
    @JvmField val color = ComposeColorDefault()
    private val requesters = HashMap<Section, ComposeColorDefault>()

    /** The requester of a section's cell, made on first use. */
    fun focusFor(section: Section): ComposeColorDefault = requesters.getOrPut(section) { ComposeColorDefault() }

    fun render(kind: ControlKind): ComposeColorDefault = focusFor(kind)
}

/** Opens a section's panel: kinds 3 to 6 are the library, sort, genre and region cells. */
class PanelOpener(@JvmField val open: Transform2, @JvmField val kind: Byte) : Action {
    override fun invoke(): Any? {
        val section = when (kind.toInt()) {
            3 -> Section.Library
            4 -> Section.Sort
            5 -> Section.Genre
            else -> Section.Region
        }
        open.invoke(section)
        return Unit
    }
}

/**
 * The control row's focus-properties block (kind 0): entering the row focuses the library cell.
 * The focus stand-ins keep the block on the modifier chain; invoked, it moves focus there.
 */
class ControlFocusHandler(@JvmField val controls: ControlState, @JvmField val kind: Byte) : Transform2 {
    override fun invoke(properties: Any?): Any? {
        ComposeColorDefault.tryRequest(controls.render(ControlKind.Library))
        return Unit
    }
}
