/*
 * What the search screen gets back for the signed-in account: its recent search entries, shown
 * under the search box (SearchUiState.recent).
 */
package unnamed

data class LibraryLookup(@JvmField val libraries: List<String>)
