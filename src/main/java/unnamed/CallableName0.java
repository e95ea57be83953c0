/*
 * A bound no-argument method reference as the detail screen builds it (ResumeWatchingContent:
 * EpisodesViewModel::toggleAlert, kind 15): Kotlin's reference description in CodeBinding, and
 * invoke calls the bound view model.
 */
package unnamed;

import kotlin.Unit;

public final class CallableName0 extends CodeBinding implements Action {
    public final byte kind;

    public CallableName0(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((EpisodesViewModel) getBoundReceiver()).toggleAlert();
        return Unit.INSTANCE;
    }
}
