/*
 * Stand-in for Compose UI's ModifierNodeElement: a modifier element that creates its ModifierNode
 * once (create) and hands new values to the same node on later compositions (update). Subclasses
 * give value equality so that an unchanged element keeps its node.
 */
package unnamed;

public abstract class ModifierNodeElement implements Modifier.Element {
    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);

    // The scroll container's bring-into-view members (Compose foundation's ContentInViewNode,
    // merged into this element): TaskRunnable kinds 2 and 4 read them.

    /** The viewport's size packed as width << 32 | height; -1 until the container is placed. */
    public long viewportSize = -1L;
    /** Requests waiting for their bounds to come into view. */
    public final RequestQueue requests = new RequestQueue();
    /** Whether the focused child is followed as it moves; off once it is in view. */
    public boolean trackingFocusedChild;
    /** The focused child's bounds (a BoxRect), or null when none is known. */
    public Action focusedChildBounds = () -> null;

    /** The container's size (the viewport size here). */
    public long containerSize() {
        return viewportSize;
    }

    /**
     * How far the content must move for rect to be in view, packed as float bits (x << 32 | y):
     * a rect above or left of the viewport gives its (negative) edge, one past the end gives how far
     * it sticks out, and one that fits gives 0.
     */
    public long relocationOffset(BoxRect rect, long containerSize, long ignored) {
        float width = (float) (int) (containerSize >> 32);
        float height = (float) (int) containerSize;
        float dx = rect.left < 0.0F ? rect.left : (rect.right > width ? Math.min(rect.right - width, rect.left) : 0.0F);
        float dy = rect.top < 0.0F ? rect.top : (rect.bottom > height ? Math.min(rect.bottom - height, rect.top) : 0.0F);
        return ((long) Float.floatToRawIntBits(dx) << 32) | (Float.floatToRawIntBits(dy) & 0xFFFFFFFFL);
    }

    /** Whether rect lies inside the viewport (the two offsets and mask are the defaults-call form). */
    public static boolean isInView(ModifierNodeElement element, BoxRect rect, long offset, long size, int mask) {
        return element.relocationOffset(rect, element.viewportSize, 0L) == 0L;
    }

    /**
     * The delta still to scroll for request: the vertical move that brings the last pending request's
     * bounds, or the followed focused child's, into view; 0 when there is none.
     */
    public float scrollDelta(ScrollRequest request, long ignored) {
        BoxRect target = null;
        if (requests.items.size > 0) {
            target = (BoxRect) ((PendingRequest) requests.items.content[requests.items.size - 1]).bounds.invoke();
        } else if (trackingFocusedChild) {
            target = (BoxRect) focusedChildBounds.invoke();
        }
        if (target == null || viewportSize == -1L) {
            return 0.0F;
        }
        return Float.intBitsToFloat((int) relocationOffset(target, viewportSize, 0L));
    }
}
