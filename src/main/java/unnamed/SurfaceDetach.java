/*
 * When a surface's draw listener detaches (LambdaBlock kind 4): with leave set, the registry's open
 * entries are closed and the leave action runs.
 */
package unnamed;

import kotlin.Unit;

public final class SurfaceDetach implements Transform2 {
    public final TrackerSet registry;
    public final boolean leave;
    public final Action onLeave;
    public final byte kind;

    public SurfaceDetach(TrackerSet registry, boolean leave, Action onLeave, byte kind) {
        this.registry = registry;
        this.leave = leave;
        this.onLeave = onLeave;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object listener) {
        if (leave) {
            registry.open.clear();
            onLeave.invoke();
        }
        return Unit.INSTANCE;
    }
}
