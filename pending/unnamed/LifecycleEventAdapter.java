/*
 * Adapts one LifecycleEventListener interface to several observer styles, chosen by the kind byte
 * fixed at construction. Kind 0 forwards each event to a LifecycleCallbacks method, then to an
 * optional helper listener. Kind 1 removes itself and releases focus state on the first ON_START.
 * Kind 2 toggles a DefaultObserver's active flag and disposes it on destroy. Every other kind
 * dispatches through per-class callback tables.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public final class LifecycleEventAdapter implements LifecycleEventListener {

    // Selects which wrapped observer behaviour this adapter applies
    public final byte kind;
    public final Object receiver;
    public final Object helper;

    /**
     * Reflective-dispatch form (kind 3): takes the callback table cached for the source's class,
     * or asks the factory to create one when the cache has none.
     */
    public LifecycleEventAdapter(LifecycleObserverSource lifecycleObserverSource) {
        kind = 3;
        this.receiver = lifecycleObserverSource;
        ReflectiveFactory factory = ReflectiveFactory.INSTANCE;
        Class cls = lifecycleObserverSource.getClass();
        ObserverCallbacks info = (ObserverCallbacks) factory.callbackMap.get(cls);
        this.helper = info == null ? factory.createInfo(cls, null) : info;
    }

    @Override
    public final void onStateChanged(LifecycleHost lifecycleOwner, LifecycleEvent event) {
        byte kind = this.kind;
        Object receiver = this.receiver;
        Object helper = this.helper;
        switch (kind) {
            // The helper is an optional second listener and is called after the matching callback
            // only when it is non-null.
            case 0: {
                LifecycleCallbacks lifecycleObserver = (LifecycleCallbacks) receiver;
                switch (event) {
                    case ON_CREATE:
                        lifecycleObserver.onCreate(lifecycleOwner);
                        break;
                    case ON_START:
                        lifecycleObserver.onStart(lifecycleOwner);
                        break;
                    case ON_RESUME:
                        lifecycleObserver.onResume(lifecycleOwner);
                        break;
                    case ON_PAUSE:
                        lifecycleObserver.onPause(lifecycleOwner);
                        break;
                    case ON_STOP:
                        lifecycleObserver.onStop(lifecycleOwner);
                        break;
                    case ON_DESTROY:
                        lifecycleObserver.onDestroy(lifecycleOwner);
                        break;
                    case ON_ANY:
                        // ON_ANY is never dispatched here; receiving it reports a failure instead
                        // of calling a callback.
                        Errors.fail("ON_ANY must not been send by anybody");
                        return;
                    default:
                        Assertions.noWhenBranchMatched();
                        return;
                }
                LifecycleEventListener lifecycleEventListener = (LifecycleEventListener) helper;
                if (lifecycleEventListener != null) {
                    lifecycleEventListener.onStateChanged(lifecycleOwner, event);
                }
                return;
            }
            // One-shot: on ON_START it unregisters from the lifecycle source and releases the
            // focus target. Other events are ignored.
            case 1:
                if (event == LifecycleEvent.ON_START) {
                    ((LifecycleSource) receiver).removeObserver(this);
                    ((FocusTargetState) helper).release();
                }
                return;
            case 2: {
                DefaultObserver defaultObserver = (DefaultObserver) receiver;
                switch (event) {
                    case ON_START:
                        defaultObserver.setActive(true);
                        break;
                    case ON_STOP:
                        defaultObserver.setActive(false);
                        break;
                    case ON_DESTROY:
                        // On destroy the observer is disposed before this adapter leaves the
                        // source, so no later event reaches a disposed observer.
                        defaultObserver.dispose();
                        ((LifecycleSource) helper).removeObserver(this);
                        break;
                    default:
                        break;
                }
                return;
            }
            default: {
                ObserverCallbacks info = (ObserverCallbacks) helper;
                LifecycleObserverSource source = (LifecycleObserverSource) receiver;
                HashMap hashMap = info.eventHandlers;
                // Handlers registered for the specific event run first, then those registered for
                // ON_ANY, each receiving the actual event.
                ObserverCallbacks.invokeCallbacks((List) hashMap.get(event), lifecycleOwner, event, source);
                ObserverCallbacks.invokeCallbacks((List) hashMap.get(LifecycleEvent.ON_ANY), lifecycleOwner, event, source);
                return;
            }
        }
    }

    public LifecycleEventAdapter(Object receiver, Object helper, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.helper = helper;
    }

    /**
     * DefaultObserver form (kind 2): the lifecycle source is kept as the helper so the adapter can
     * remove itself on destroy.
     */
    public LifecycleEventAdapter(DefaultObserver defaultObserver, LifecycleProvider lifecycleProvider, LifecycleSource lifecycleSource) {
        kind = 2;
        this.receiver = defaultObserver;
        this.helper = lifecycleSource;
    }
}
