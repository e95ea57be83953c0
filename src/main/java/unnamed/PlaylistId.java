/*
 * A playlist as the playlist screens name it.
 */
package unnamed;

public class PlaylistId {
}
