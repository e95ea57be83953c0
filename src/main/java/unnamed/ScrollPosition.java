/* The row menu's handle (MenuItemModel) under the name PlaylistControls gives it: the player's control row hands it to MusicHomeItemMenu. */
package unnamed;

public final class ScrollPosition extends MenuItemModel {
}
