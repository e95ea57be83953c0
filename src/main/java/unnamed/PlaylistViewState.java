/*
 * What the playlist screen shows (ComposableBlock kinds 18 and 23).
 */
package unnamed;

public class PlaylistViewState {
}
