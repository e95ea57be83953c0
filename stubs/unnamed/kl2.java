/*
 * Merged suspend lambdas (short name kl2) picked by kind. Kind 24 is the chart list's effect: when
 * a row is focused (index 0 or more) it becomes the selected row. Other kinds are not written here
 * and finish at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class kl2 extends SuspendLambdaBase2 implements ComposeFunction {
    private final Object first;
    private final Object second;
    private final byte kind;

    public kl2(Object first, Object second, Continuation completion, byte kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public kl2(Object first, Continuation completion, byte kind) {
        this(first, null, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((kl2) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new kl2(first, second, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (kind == 24) {
            int focused = ((ds2) first).g();
            if (focused >= 0) {
                ((ds2) second).h(focused);
            }
        }
        return Unit.INSTANCE;
    }
}
