/*
 * A two-argument coroutine-style lambda that runs one call on its receiver. n copies it with the
 * same receiver, index and kind but a new completion. h makes that copy and runs q with bi4.a
 * immediately. q passes result to h62.F and then calls l(index) on an sk1 receiver for kind 0, or
 * m(index) on an an1 receiver for any other kind.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationLambda extends SuspendLambdaBase2 implements ComposeFunction {
	
	public final byte kind;
	public final ve3 receiver;
	public final int index;
	
	public ContinuationLambda(ve3 receiver, int index, Continuation completion, byte kind) {
		super(2, completion);
		this.kind = kind;
		this.receiver = receiver;
		this.index = index;
	}
	
	@Override
	public final Continuation n(Continuation completion, Object value) {
		byte kind = this.kind;
		switch(kind) {
		case 0:
			// The receiver is cast per kind, so a receiver of the wrong type fails with
			// ClassCastException.
			return new ContinuationLambda((sk1)receiver, index, completion, (byte)0);
		 default:
			return new ContinuationLambda((an1)receiver, index, completion, (byte)1);
	
		}
	}
	
	@Override
	public final Object invoke(Object receiver, Object completion) {
		byte kind = this.kind;
		switch (kind) {
		case 0: {
			he3 value = (he3) receiver;
			Continuation completion2 = (Continuation) completion;
			// value is passed to n but is not used there; only the completion differs in the copy.
			ContinuationLambda lambda = (ContinuationLambda) n(completion2, value);
			lambda.q(bi4.a);
			return bi4.a;
		}
		default: {
			he3 value2 = (he3) receiver;
			Continuation completion3 = (Continuation) completion;
			ContinuationLambda lambda = (ContinuationLambda) n(completion3, value2);
			lambda.q(bi4.a);
			return bi4.a;
		}
		}
	}
	
	@Override
	public final Object q(Object result) {
		byte kind = this.kind;
		switch(kind) {
		case 0:
		    h62.F(result);
		((sk1)receiver).l(index);
		return bi4.a;
	 default:
		    h62.F(result);
		((an1)receiver).m(index);
		return bi4.a;

		}
	}
}
