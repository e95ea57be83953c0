/*
 * Stand-in for Compose's TextLayoutResultProxy as the tap code reads it: the text offset under a
 * position (0 here, as nothing is laid out).
 */
package unnamed;

public class TextLayoutState {
    public int offsetForPosition(long position, boolean coerceInVisibleBounds) {
        return 0;
    }
}
