/*
 * Stand-in for a lifecycle state-change callback (DrawListener.onChange's argument): receives the
 * new state.
 */
package unnamed;

public interface StateChange {
    void onStateChanged(Object state);
}
