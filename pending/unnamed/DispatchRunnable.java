/*
 * A single Runnable that picks one of four actions on target by its type byte, always using index
 * as the argument. Type 0 passes index to an IntConsumer, and type 1 posts work to a handler-bound
 * options object and releases the index. Type 2 sends event 1033 through a renderer's dispatcher,
 * and any other type clears index from a session's pending state.
 */
package unnamed;

import android.os.Looper;

import java.util.function.IntConsumer;

public final class DispatchRunnable implements Runnable {
    public final byte type;
    public final Object target;
    public final int index;

    /**
     * This constructor always sets type 2, so target must be a RendererState.
     */
    public DispatchRunnable(RendererState origin, int index, boolean flag) {
        this.type = (byte) 2;
        this.target = origin;
        this.index = index;
    }

    @Override
    public final void run() {
        byte b = this.type;
        int i = this.index;
        Object obj = this.target;
        switch (b) {
            case 0:
                ((IntConsumer) obj).accept(i);
                return;
            case 1:
                Holder holder = ((HolderWrapper) obj).holder;
                String str = PlatformInfo.DEVICE_INFO;
                QueryOptions queryOptions = ((ManagerHolder) holder).manager.options;
                IndexValue indexValue = new IndexValue(i);
                // checkState requires this to run on the looper of the handler stored in the
                // options.
                StateChecks.checkState(Looper.myLooper() == ((HandlerWrapper) queryOptions.handlerHolder).handler.getLooper());
                // depth is raised before the task is posted and before release(i) is called.
                queryOptions.depth++;
                queryOptions.post(new PostTask(queryOptions, indexValue, (byte) 8));
                Integer num = (Integer) queryOptions.lastValue;
                queryOptions.release(i);
                return;
            case 2:
                RendererState rendererState = (RendererState) obj;
                EventDispatcher eventDispatcher = rendererState.dispatcher;
                rendererState.tracks[i].track.getTrackType();
                // The event time comes from the same dispatcher that sends the event.
                eventDispatcher.sendEvent(eventDispatcher.getEventTime(), 1033, new EventSink((byte) 7));
                return;
            default:
                SessionState sessionState = (SessionState) obj;
                PendingSet pendingSet = sessionState.pending;
                // The index is removed from both the pending set and the session map before the
                // check below.
                pendingSet.remove(i);
                sessionState.map.delete(i);
                Holder2 holder2 = sessionState.handle;
                // A removal is scheduled 500 ms later only when a handle exists, its counter is
                // below 5 and nothing is pending.
                if (holder2 != null && holder2.counter.getCount() < 5 && pendingSet.isEmpty()) {
                    sessionState.handler.postDelayed(new DelayedRemoval(sessionState, (byte) 1), 500L);
                    return;
                }
                return;
        }
    }

    /**
     * The general constructor; b selects which branch of run is taken.
     */
    public DispatchRunnable(Object target, int index, byte b) {
        this.type = b;
        this.target = target;
        this.index = index;
    }
}
