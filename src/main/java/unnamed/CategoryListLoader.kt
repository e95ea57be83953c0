/*
 * Fetches a category's countries (kind 0) or genres (any other kind) through the view model's
 * client, using the shared refresh flag, a query from CatalogParser.queryFor and a parser
 * reference. A fetched list is cached by category id and pushed into the state only while that
 * category is still selected, so a late reply for an old selection cannot overwrite the current
 * one.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class CategoryListLoader(
    private val viewModel: CatalogViewModel,
    private val category: MediaLibrary,
    private val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                val client = viewModel.client
                val refresh = viewModel.refresh
                val list = client.fetchList(
                    category,
                    refresh,
                    CatalogParser.queryFor(category, "country"),
                    CatalogParser::countries
                )
                // A null country list is dropped, so both the cache and the state keep their old
                // values.
                if (list != null) {
                    val cache = viewModel.countriesCache
                    val state = viewModel.state
                    cache[category.id] = list
                    // The state is only updated while this category is still selected.
                    if (state.value.selected == category) {
                        // CatalogState.copy keeps every field but countries (bit 4).
                        state.value = CatalogState.copy(state.value, null, null, GenreListState(list, false, false), null, null, false, null, null, 0, null, null, null, null, null, 0x3FFF and 4.inv())
                    }
                }
            }
            else -> {
                val client = viewModel.client
                val refresh = viewModel.refresh
                val list = client.fetchList(
                    category,
                    refresh,
                    CatalogParser.queryFor(category, "genre"),
                    CatalogParser::genres
                )
                val state = viewModel.state
                // Genres are written only when the state already holds a genres value; a null
                // fetch still writes an empty GenreListState with its failed flag true, and leaves the
                // cache untouched.
                if (state.value.selected == category && state.value.genres != null) {
                    if (list != null) {
                        viewModel.genresCache[category.id] = list
                    }
                    // Every field but genres (bit 8) is kept.
                    state.value = CatalogState.copy(
                        state.value, null, null, null, GenreListState(list ?: emptyList<Any?>(), false, list == null), null, false, null, null, 0,
                        null, null, null, null, null, 0x3FFF and 8.inv()
                    )
                }
            }
        }
    }
}
