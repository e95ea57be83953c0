/*
 * Stand-in for the wrapper ConnectionRetryJob kind 0 puts around its ReadOnlyHolder before handing
 * it to the updater a second time.
 */
package unnamed;

public class StateHolderPair {
    public final ReadOnlyHolder state;

    public StateHolderPair(ReadOnlyHolder state) {
        this.state = state;
    }
}
