/*
 * Stand-in for Compose foundation's size modifier elements (SizeElement / FillElement): a UiElement
 * of a size kind with its values. FillSizeModifier (fillMaxSize) is one.
 */
package unnamed;

public class SizeModifier extends UiElement {
    public SizeModifier(String kind, Object... values) {
        super(kind, values);
    }
}
