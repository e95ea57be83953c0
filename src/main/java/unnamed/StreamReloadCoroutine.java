/*
 * Suspend lambda PlayerListener launches (as the view model's loadJob) when the stream's server
 * refuses it (401, 403 or 410) while a start is active: kind 1 resolves the start again from the
 * launch request (SubtitlePlaybackController.startPlayback), which loads a fresh decision and
 * stream.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class StreamReloadCoroutine extends SuspendLambdaBase2 implements ComposeFunction {
    public final SubtitlePlaybackController owner;
    public final byte kind;
    public int label;

    public StreamReloadCoroutine(SubtitlePlaybackController owner, Continuation completion, byte kind) {
        super(2, completion);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((StreamReloadCoroutine) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new StreamReloadCoroutine(this.owner, completion, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // Suspends until the start is resolved and, when playable, opened.
                if (this.owner.startPlayback(this.owner.getContentId(), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return kotlin.Unit.INSTANCE;
    }
}
