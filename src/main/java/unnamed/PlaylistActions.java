/*
 * The playlist screen's actions (ComposableBlock kind 18).
 */
package unnamed;

public class PlaylistActions {
}
