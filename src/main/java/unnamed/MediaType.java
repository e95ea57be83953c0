/*
 * The kind of a title card: a movie, a show, an episode, or anything else (such as a season or an
 * item with no type). MediaMapper reads it from an item's item_type or type. ActionDispatcher's
 * resume switches on the ordinal: a movie (0) resumes by its own id, an episode (2) by its id
 * within its show.
 */
package unnamed;

public enum MediaType {
    Movie,
    Show,
    Episode,
    Other
}
