/*
 * A launched block that scrolls a lazy list back to its first item (ActionRunnable kind 15, the
 * retry action of the resume screen).
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SpacerLauncher extends SimpleSuspendBlock {
    private final ComposeSpacer spacer;
    private final byte kind;

    public SpacerLauncher(ComposeSpacer spacer, Continuation continuation, byte kind) {
        super(continuation);
        this.spacer = spacer;
        this.kind = kind;
    }

    @Override
    protected SimpleSuspendBlock copy(Continuation continuation) {
        return new SpacerLauncher(spacer, continuation, kind);
    }

    @Override
    protected Object run() {
        spacer.scrollTo(0, 0);
        return Unit.INSTANCE;
    }
}
