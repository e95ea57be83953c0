/*
 * The playlist screen's event sink (a rename's result goes there).
 */
package unnamed;

public class PlaylistEvents {
}
