/* Stand-in for a bring-into-view scroll's animation state: the delta scrolled so far. */
package unnamed;

public final class ScrollRequest {
    public float consumed;
}
