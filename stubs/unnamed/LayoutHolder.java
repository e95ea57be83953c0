/*
 * Stand-in for Compose's TextLayoutResultProxy: the layout result of a text field and the
 * translation of a position into the text's own coordinates (unchanged here).
 */
package unnamed;

public class LayoutHolder {
    public final LayoutResult result = new LayoutResult();

    public long translate(long position) {
        return position;
    }
}
