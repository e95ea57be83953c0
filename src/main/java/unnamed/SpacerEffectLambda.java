/* The music home's host effect: hands the home list's scroll state to the host (NavigationTabs.HostEffect); nothing scrolls here. */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SpacerEffectLambda implements Transform2 {
    private final ComposeSpacer spacer;
    private final byte kind;

    public SpacerEffectLambda(ComposeSpacer spacer, Continuation continuation, byte kind) {
        this.spacer = spacer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object host) {
        return Unit.INSTANCE;
    }
}
