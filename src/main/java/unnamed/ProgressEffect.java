/*
 * The seek bar's DisposableEffect on its tracker (kind 8): nothing to start; when the tracker
 * leaves (another queue row, or the bar goes), its chosen position is dropped.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProgressEffect implements Transform2 {
    public final ProgressTracker tracker;
    public final byte kind;

    public ProgressEffect(ProgressTracker tracker, byte kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object effectScope) {
        // The onDispose part.
        return (Function0<Object>) () -> {
            tracker.cancel();
            return kotlin.Unit.INSTANCE;
        };
    }
}
