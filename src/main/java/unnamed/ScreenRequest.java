/* A request to open a screen: the route to go to and how deep it sits in the back stack (0 for a
 * root screen). */
package unnamed;

public final class ScreenRequest {
    public final Object route;
    public final int depth;

    public ScreenRequest(Object route, int depth) {
        this.route = route;
        this.depth = depth;
    }
}
