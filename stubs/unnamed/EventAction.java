/*
 * Stand-in for Media3's ListenerSet.Event: one event to deliver to each listener in turn.
 */
package unnamed;

public interface EventAction {
    void accept(Object listener);
}
