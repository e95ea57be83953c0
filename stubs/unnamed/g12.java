/*
 * Stand-in for Media3 session's session-position snapshot: c(excludeTimeline) gives the form sent
 * to a controller.
 */
package unnamed;

public class g12 {
    public Object c(boolean exclude) {
        return this;
    }
}
