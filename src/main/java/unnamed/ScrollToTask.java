/* Scrolls a list to a stamped time (a lyrics or timeline list): the list state notes the time its
 * view scrolls to. */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ScrollToTask extends SimpleSuspendBlock {
    public final ListState listState;
    public final long time;

    public ScrollToTask(ListState listState, long time, Continuation continuation) {
        super(continuation);
        this.listState = listState;
        this.time = time;
    }

    @Override
    protected SimpleSuspendBlock copy(Continuation continuation) {
        return new ScrollToTask(listState, time, continuation);
    }

    @Override
    protected Object run() {
        listState.scrollTime = time;
        return kotlin.Unit.INSTANCE;
    }
}
