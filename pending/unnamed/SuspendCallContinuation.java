/*
 * Continuation frame for the suspending GestureSteps.await, keeping label, result, collector and
 * flow across suspensions.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

import kotlin.coroutines.Continuation;

public final class SuspendCallContinuation extends Continuation2 {
  public f13 owner;
  public int label;
  public Object result;
  public Ref.ObjectRef collector;
  public Ref.ObjectRef flow;

  public SuspendCallContinuation(Continuation completion) {
    super(completion);
  }

  @Override
  public final Object q(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    // Re-enters await with null and 0L, passing this frame so the call resumes from its saved
    // label.
    return GestureSteps.await(null, 0L, this);
  }
}
