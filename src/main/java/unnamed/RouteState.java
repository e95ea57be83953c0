/*
 * A screen's back stack as ResumableTask kind 21 reads it: the current entry (null when the
 * stack is empty) and reset, which goes back to the start entry.
 */
package unnamed;

public interface RouteState {
    Object current();

    void reset();
}
