/* Tells the caller whether the music library shows something above its root (a route, search, a panel): call(visible). */
package unnamed;

import kotlin.coroutines.Continuation;

public final class VisibilityEffect extends SimpleSuspendBlock {
    private final Transform2 call;
    private final boolean visible;

    public VisibilityEffect(Transform2 call, boolean visible, Continuation continuation) {
        super(continuation);
        this.call = call;
        this.visible = visible;
    }

    @Override
    protected SimpleSuspendBlock copy(Continuation continuation) {
        return new VisibilityEffect(call, visible, continuation);
    }

    @Override
    protected Object run() {
        return call.invoke(visible);
    }
}
