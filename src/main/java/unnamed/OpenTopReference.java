/* A bound reference to PresenterState.openTop (ComposeBlock case 18's "show all" button). */
package unnamed;

import kotlin.Unit;

public final class OpenTopReference extends CodeBinding implements Action {
    public OpenTopReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte code) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        ((PresenterState) getBoundReceiver()).openTop();
        return Unit.INSTANCE;
    }
}
