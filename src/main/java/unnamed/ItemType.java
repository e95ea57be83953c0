/*
 * Two item kinds, Episodes and People, with no extra data.
 */
package unnamed;

public enum ItemType {
    Episodes, People;
}
