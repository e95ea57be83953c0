/*
 * Stand-in for Compose UI's boxed Dp under the name the navigation header and music screens give
 * it; it is the same box as fi0, so a value provided as SizeValue reads back as fi0.
 */
package unnamed;

public class SizeValue extends fi0 {
    public SizeValue(float dp) {
        super(dp);
    }
}
