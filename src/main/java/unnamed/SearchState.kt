/*
 * What the music search screen shows: the query, the section (kind of result) picked, the
 * results found so far (the best match and one group per kind), whether a search runs, whether
 * the query is only initial consonants (not searched), and whether nothing could be searched (an empty
 * library). SearchViewModel publishes a fresh one per query, keeping only the section.
 */
package unnamed

data class SearchState(
    @JvmField val query: String = "",
    @JvmField val section: SearchFilter? = null,
    @JvmField val results: MusicSearchResults? = null,
    @JvmField val isSearching: Boolean = false,
    @JvmField val isCommand: Boolean = false,
    @JvmField val isEmpty: Boolean = false,
) {
    companion object {
        /**
         * The Java callers' copy: mask bits 1, 2 and 3 clear take section, isSearching and results
         * from the arguments; every other field (and each field whose bit is set) is kept. Mask 61
         * thus changes only the section.
         */
        @JvmStatic
        fun copy(state: SearchState, section: SearchFilter?, searching: Boolean, results: MusicSearchResults?, mask: Int): SearchState =
            state.copy(
                section = if (mask and 2 == 0) section else state.section,
                isSearching = if (mask and 4 == 0) searching else state.isSearching,
                results = if (mask and 8 == 0) results else state.results,
            )
    }
}
