/*
 * Focus effects (suspend blocks run by a launched effect). Kind 0 moves focus to the given
 * requester once; kind 1 (the player surface's) does so while the skip or next prompt is not shown.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FocusEffect extends SuspendLambdaBase2 implements BiTransform {
    private final Object controller;
    private final boolean shown;
    private final ComposeColorDefault focus;
    private final byte kind;

    public FocusEffect(ComposeColorDefault focus, Continuation completion, byte kind) {
        this(null, true, focus, completion, kind);
    }

    public FocusEffect(Object controller, boolean shown, ComposeColorDefault focus, Continuation completion) {
        this(controller, shown, focus, completion, (byte) 1);
    }

    private FocusEffect(Object controller, boolean shown, ComposeColorDefault focus, Continuation completion, byte kind) {
        super(2, completion);
        this.controller = controller;
        this.shown = shown;
        this.focus = focus;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((FocusEffect) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new FocusEffect(controller, shown, focus, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Kind 1 gives the player surface focus while no prompt shows (the prompt has its own).
        if ((kind == 1 ? !shown : shown) && focus != null) {
            focus.requestFocus();
        }
        return Unit.INSTANCE;
    }
}
