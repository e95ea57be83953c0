/*
 * Stand-in for Compose UI's NodeCoordinator in its hit-test role: converts a pointer position to
 * its local space and hit-tests its node. Nothing is placed by the stand-ins, so positions pass
 * unchanged and no hit is ever recorded.
 */
package unnamed;

public class LayoutCoordinator extends LayoutCoordinatesNode {
    /** The semantics hit-test source (NodeCoordinator.SemanticsSource). */
    public static final Object hitSource = new Object();

    /** The pointer position in this coordinator's space; unplaced, so the same position. */
    public long toLocalPosition(long position) {
        return position;
    }

    /** Hit-tests this coordinator's node for the given source; nothing is laid out, so no hit. */
    public void hitTest(Object source, long position, HitResult result, int pointerType, boolean isInLayer) {
    }
}
