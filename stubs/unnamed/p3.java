/*
 * Merged small lambda of the back handler. Kind 20: the default on-cancelled callback of a back
 * handler, which does nothing.
 */
package unnamed;

import kotlin.Unit;

public final class p3 implements Action {
    public final byte kind;

    public p3(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
