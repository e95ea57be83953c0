/*
 * The option sheets of the music browser: library sources, sort order, region and genres.
 */
package unnamed;

public enum BrowseSheet {
    LIBRARY, SORT, REGION, GENRE
}
