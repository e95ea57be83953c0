/*
 * Stand-in for the image loader's per-view request manager (Coil's ViewTargetRequestManager): f is
 * the view's current request delegate, which disposing releases and clears.
 */
package unnamed;

public class go4 {
    public fo4 f;
}
