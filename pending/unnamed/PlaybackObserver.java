/*
 * A lifecycle observer that ties a coroutine job to two chosen events: startEvent launches the job
 * into the shared Ref.ObjectRef and stopEvent cancels and clears it. ON_DESTROY additionally emits
 * Unit to onDestroy. The constructor parameter names do not match the fields they fill.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

final public class PlaybackObserver implements EventObserver {
    public final LifecycleEvent startEvent;

    public final Ref.ObjectRef jobHolder;

    public final CoroutineScope scope;

    public final LifecycleEvent stopEvent;

    public final ss onDestroy;

    public final mj2 repository;

    public final CoroutineBody source;

    public PlaybackObserver(LifecycleEvent observer, Ref.ObjectRef expandable, CoroutineScope coroutineScope, LifecycleEvent dispatcher, ss coroutineContext, mj2 scope, CoroutineBody jobHolder) {
        this.startEvent = observer;
        this.jobHolder = expandable;
        this.scope = coroutineScope;
        this.stopEvent = dispatcher;
        this.onDestroy = coroutineContext;
        this.repository = scope;
        this.source = jobHolder;
    }

    @Override
    public final void onStateChanged(Owner owner, LifecycleEvent dispatcher) {
        LifecycleEvent observers = this.startEvent;
        Ref.ObjectRef expandable = this.jobHolder;
        if (dispatcher == observers) {
            CoroutineBody jobHolder = this.source;
            mj2 scope = this.repository;
            LaunchBlock block = new LaunchBlock(scope, jobHolder, null, (byte) 5);
            // The job is stored in the shared holder so a later stop event can cancel it.
            expandable.element = BuildersUtils.async(this.scope, null, null, block, 3);
            // Returning here means the ON_DESTROY check is skipped whenever the event matched
            // startEvent.
            return;
        } else if (dispatcher == this.stopEvent) {
            bf1 job = (bf1) expandable.element;
            // Cancels a running job; a missing job is tolerated and the holder is cleared either
            // way.
            if (job != null) job.a(null);
            expandable.element = null;
        }
        if (dispatcher == LifecycleEvent.ON_DESTROY) {
            this.onDestroy.j(Unit.INSTANCE);
        }
    }
}
