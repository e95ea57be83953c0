/*
 * Holds the suspended state of AnimationRunner.run: target, config, callback and regex survive
 * across suspension. invokeSuspend stores the result, sets the sign bit of label and re-enters run
 * with null arguments, reading its state from this object.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

public final class ResumableContinuation extends Continuation2 {
    public AnimationTarget target;
    public Ref.ObjectRef config;
    public Callback callback;
    public CompiledRegex regex;
    public Object result;
    public int label;

    public ResumableContinuation(StateHolder1 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AnimationRunner.run(null, null, 0L, null, this);
    }
}
