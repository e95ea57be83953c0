/*
 * Marker interface that adds no members to ListItemBase; implementing it only tags a type.
 */
package unnamed;

public interface ItemMarker extends ListItemBase {
}
