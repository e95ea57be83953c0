/*
 * Suspend lambda that returns the negation of its Boolean argument. invoke unboxes the argument,
 * and create builds a fresh instance with 2 holding that value. invokeSuspend on the copy calls
 * h62.F on its input and then returns !value, so invoke(true, holder) yields false.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class InvertBooleanContinuation extends SuspendLambdaBase2 implements ComposeFunction {
    public boolean value;

    public InvertBooleanContinuation(int i, Continuation stateHolder2) {
        super(i, stateHolder2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        return ((InvertBooleanContinuation) create((Continuation) obj2, Boolean.valueOf(booleanValue))).invokeSuspend(bi4.a);
    }

    @Override
    public final Continuation create(Continuation stateHolder2, Object obj) {
        InvertBooleanContinuation invertBooleanContinuation = new InvertBooleanContinuation(2, stateHolder2);
        invertBooleanContinuation.value = ((Boolean) obj).booleanValue();
        return invertBooleanContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z = this.value;
        h62.F(obj);
        return Boolean.valueOf(!z);
    }
}
