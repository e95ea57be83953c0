/*
 * Stand-in for the empty state ConnectionRetryJob kind 0 creates and hands to its updater, once
 * as it is and once inside a StateHolderPair. It carries nothing.
 */
package unnamed;

public class ReadOnlyHolder {
}
