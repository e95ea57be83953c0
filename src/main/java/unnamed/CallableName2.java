/*
 * A bound one-argument method reference as the detail screen builds it (ResumeWatchingContent:
 * EpisodesViewModel::pickVersion, kind 3): Kotlin's reference description in CodeBinding, and
 * invoke hands the argument, a part id, to the bound view model.
 */
package unnamed;

import kotlin.Unit;

public final class CallableName2 extends CodeBinding implements Transform2 {
    public final byte kind;

    public CallableName2(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object partId) {
        ((EpisodesViewModel) getBoundReceiver()).pickVersion(((Number) partId).longValue());
        return Unit.INSTANCE;
    }
}
