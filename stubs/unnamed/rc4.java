/*
 * Key and focus actions (short name rc4) bound to a focus target, picked by kind; the stand-in
 * UI moves no focus, so invoking one does nothing but answer Unit.
 */
package unnamed;

import kotlin.Unit;

public final class rc4 implements Action {
    public final Object target;
    public final byte kind;

    public rc4(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
