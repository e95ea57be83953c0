/*
 * Record of one scroll capture candidate: its node, nesting depth, viewport bounds in the window
 * and coordinates. All four are stored exactly as given, and toString lists them.
 */
package unnamed;

public final class ScrollCaptureCandidate {
   public final lh3 node;
   public final int depth;
   public final od1 viewportBoundsInWindow;
   public final am2 coordinates;

   public ScrollCaptureCandidate(lh3 node, int depth, od1 viewportBoundsInWindow, am2 coordinates) {
      this.node = node;
      this.depth = depth;
      this.viewportBoundsInWindow = viewportBoundsInWindow;
      this.coordinates = coordinates;
   }

   @Override
   public final String toString() {
      return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBoundsInWindow + ", coordinates=" + this.coordinates + ")";
   }
}
