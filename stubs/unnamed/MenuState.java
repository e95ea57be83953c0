/*
 * Stand-in for the expanded state a Material dropdown menu keeps (a MutableTransitionState of
 * Boolean): where it starts and where it is going.
 */
package unnamed;

public final class MenuState {
    public boolean current;
    public boolean target;

    public MenuState(boolean initial) {
        this.current = initial;
        this.target = initial;
    }
}
