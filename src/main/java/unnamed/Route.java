/*
 * One screen of the music library's back stack (an artist's or an album's page). LibraryUiState
 * keeps them in order; LibraryScreen keys the top one and tints the screen from its item.
 */
package unnamed;

public interface Route {
    /** The library record the route's item is read from (its source), or null when none. */
    CueRecord currentItem();
}
