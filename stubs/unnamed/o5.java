/*
 * Merged small lambda. Kind 6: NavigationBackHandler's SideEffect, which hands the latest onBack
 * to the remembered handler.
 */
package unnamed;

import kotlin.Unit;

public final class o5 implements Action {
    private final Object a;
    private final Object b;
    public final byte kind;

    public o5(Object a, Object b, byte kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((h10) a).onBack = (Action) b;
        return Unit.INSTANCE;
    }
}
