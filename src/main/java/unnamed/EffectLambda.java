/* Tells the navigator whether the music home is scrolled to its top (the derived flag), each time the flag changes. */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EffectLambda extends SimpleSuspendBlock {
    private final Transform2 navigator;
    private final ComposeStateFlow atTop;
    private final byte kind;

    public EffectLambda(Transform2 navigator, ComposeStateFlow atTop, Continuation continuation, byte kind) {
        super(continuation);
        this.navigator = navigator;
        this.atTop = atTop;
        this.kind = kind;
    }

    @Override
    protected SimpleSuspendBlock copy(Continuation continuation) {
        return new EffectLambda(navigator, atTop, continuation, kind);
    }

    @Override
    protected Object run() {
        if (navigator != null) {
            navigator.invoke(atTop.getValue());
        }
        return kotlin.Unit.INSTANCE;
    }
}
