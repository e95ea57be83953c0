/* Stand-in for a bounds provider (Compose's () -> Rect?): the rectangle to bring into view, or null
 * when it is not known. */
package unnamed;

public interface Bounds {
    BoxRect rect();
}
