/*
 * The kind of a title card: an episode, a show, a movie, or anything else (such as a season or an
 * item with no type). MediaMapper reads it from an item's item_type or type.
 */
package unnamed;

public enum MediaType {
    Episode,
    Show,
    Movie,
    Other
}
