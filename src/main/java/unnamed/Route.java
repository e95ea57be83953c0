/*
 * One screen of the music library's back stack (an artist's or an album's page). LibraryUiState
 * keeps them in order; LibraryScreen keys the top one.
 */
package unnamed;

public interface Route {
}
