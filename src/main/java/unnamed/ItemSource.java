/*
 * Single-method lookup returning the ItemCurve for an int index.
 */
package unnamed;

public interface ItemSource {
    ItemCurve get(int i);
}
