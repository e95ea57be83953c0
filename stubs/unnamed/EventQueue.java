/*
 * Stand-in for the handler a Media3 component posts its event work to.
 */
package unnamed;

public interface EventQueue {
    boolean post(Runnable task);
}
