/*
 * One entry of the music search's results (MusicSearchResults holds the best one and the groups):
 * anything found that names itself by a string id, which tells the best match apart in its group.
 */
package unnamed;

public interface MusicEntry {
    /** The entry's id; non-null for every entry a group holds. */
    String getId();
}
