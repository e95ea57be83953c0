/*
 * Marker contract shared by several merged classes (ObjectStore, DisplayBoundsStrategy,
 * ColorPolicy); no member of it is called.
 */
package unnamed;

public interface Resettable {
}
