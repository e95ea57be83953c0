/*
 * The music library's search route and the parts of its results list (SearchStateLambda): the
 * results as the list takes them, a group's title, a row's key, the loading and retry rows, and the
 * video search's grid content (the lambda's other kind).
 */
@file:JvmName("MusicSearchPage")

package unnamed

/** The list's results: the id of the row to focus (the first shown; null: nothing found), the best match, and each kind's hits. */
class SearchResults(
    @JvmField val label: String?,
    @JvmField val best: HitEntry?,
    @JvmField val sections: ArrayList<Pair<SearchFilter, List<*>>>,
)

/** A group's title row (kind 14): the kind's name. */
class CategoryHeader(@JvmField val category: SearchFilter, @JvmField val kind: Byte) : ComposeFunction3 {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        ComposeHost.sectionHeader(category.label, null, null, second as Composer, 6, 6)
        return Unit
    }
}

/** A hit row's key (kind 6): the list's item at the index, through the key mapper. */
class ItemContent(@JvmField val mapper: Transform2, @JvmField val list: List<*>, @JvmField val kind: Byte) : Transform2 {
    override fun invoke(index: Any?): Any? = mapper.invoke(list[(index as Number).toInt()])
}

/** The list's trailing status row: loading (kind 0) or failed with retry (kind 1). */
class ActionLambda(@JvmField val retry: Action, @JvmField val kind: Byte) : ComposeFunction3 {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val state = if (kind.toInt() == 0) PageLoadState.Loading else PageLoadState.Failed
        PlaybackComposables.StateContent(state, retry, null, second as Composer, 0, 4)
        return Unit
    }
}

/** The video search's grid content (SearchStateLambda kind 1): a card per result, whose click goes to onEvent. */
class SearchActionLambda(
    @JvmField val flag: Boolean,
    @JvmField val state: SearchUiState,
    @JvmField val session: MediaSession2,
    @JvmField val first: ComposeColorDefault,
    @JvmField val second: ComposeColorDefault,
    @JvmField val onEvent: Transform2,
    @JvmField val kind: Byte,
) : Transform2 {
    override fun invoke(scope: Any?): Any? {
        val cards = state.cards
        (scope as LazyListScope).items(cards.size, null, null, { _: Any?, index: Any?, composer: Any?, _: Any? ->
            val card = cards[(index as Number).toInt()] as CreditEntry
            MusicUtils.TextBlock(card.title, Action { onEvent.invoke(card); Unit }, null, false, 0L, false, composer as Composer, 0, 60)
        })
        return Unit
    }
}

/**
 * The music library's search route: the query field, whose changes go to the search's view model
 * (ControlActionHandler kind 18), over the results list (SearchStateLambda kind 0: the best match,
 * a titled group per kind without it, then the hint, loading, retry or empty row). A hit opens its
 * album or artist page, or plays its track.
 */
fun musicSearchPage(search: SearchViewModel, library: LibraryViewModel, music: MusicViewModel, composer: Composer) {
    composer.startReplaceGroup(-1436017352)
    val state = collectStateOf(search.uiState, composer, 0).getValue() as SearchState
    val onQuery = ControlActionHandler(1, search, SearchViewModel::class.java, "onQueryChanged", "onQueryChanged(Ljava/lang/String;Z)V", 0, 18)
    InputScreens.renderInput(state.query, onQuery, IdentityModifier.INSTANCE, Action { Unit }, composer, 0)
    val results = state.results
    val best = results?.best as HitEntry?
    val sections = ArrayList<Pair<SearchFilter, List<*>>>()
    if (results != null) {
        for (filter in listOf(SearchFilter.Songs, SearchFilter.Albums, SearchFilter.Artists)) {
            sections.add(Pair(filter, results.getResults(filter, true)))
        }
    }
    val status = UiState()
    status.isHint = state.isCommand
    status.isLoading = state.isSearching
    // An empty library list or a library that could not be searched: the retry runs the search again.
    status.isRetry = state.isEmpty
    status.query = state.query
    val remembered = composer.rememberedValue()
    val focus = remembered as? ComposeColorDefault ?: FloatHashing.rememberColors(composer)
    val onEvent = Transform2 { hit -> openHit(hit as HitEntry, library, music); Unit }
    // The row to focus is the first one shown; with none, the list says nothing was found.
    val first = best ?: sections.firstNotNullOfOrNull { it.second.firstOrNull() as HitEntry? }
    val list = SearchStateLambda(search.includeAll, SearchResults(first?.id(), best, sections), focus, ComposeColorDefault.DEFAULT,
        ComposeColorDefault.DEFAULT, onEvent, search, ObservableState(status))
    val scope = LazyListScope()
    list.invoke(scope, ComposeColorDefault.DEFAULT)
    scope.composeItems(composer)
    composer.end(false)
}

/** A hit's click: an album or an artist opens its page; a track plays (one without a file to stream does nothing). */
private fun openHit(hit: HitEntry, library: LibraryViewModel, music: MusicViewModel) {
    when (val media = hit.media) {
        is AlbumEntry -> openAlbum(library, hit.storage, media.album)
        is ArtistEntry -> openArtist(library, hit.storage, media.info)
        is TrackEntry -> {
            val track = media.item as TrackSummary
            val part = track.partId ?: return
            val entry = MusicTopEntry(null, track.title, track.artist, media.album?.title, hit.tag, track.code, track.durationSec,
                hit.storage, AccountId(hit.storage.libraryId, track.id, part))
            Preconditions.toMediaItem(entry, false)?.let { music.start(listOf(it), 0, false) }
        }
    }
}
