/* The scroll and focus state of a lazy list screen (ComposeBlock case 2). */
package unnamed;

public class ListState {

    /** The time (ms) the list was last scrolled to by a ScrollToTask. */
    public volatile long scrollTime;

    /** The list's entries (CoroutineStateMachine kind 10 scrolls back to the first only when there are some). */
    public java.util.List<?> entries = java.util.Collections.emptyList();

    /** Runs a scroll block on this state's scope. */
    public kotlinx.coroutines.Job launch(Object block) {
        return BuildersUtils.launch(BuildersUtils.scopeOf(this), null, null, block, 3);
    }
}
