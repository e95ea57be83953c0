/*
 * Stand-in for Media3's DefaultTrackSelector.SpatializerWrapperV32 owner as the spatializer
 * listener calls it: refreshState re-evaluates track selections when spatializer state changes.
 */
package unnamed;

public class SpatializerController {
    // The selector's shared ordering (read by the listener, unused).
    public static ComparatorBase LOG;

    public void refreshState() {
    }
}
