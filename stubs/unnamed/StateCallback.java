/*
 * The image composable's state callback (kind 12): of the painter states it is handed, only a
 * failure (ErrorResult2) goes on to onError; loading and success are ignored, as Coil's
 * onStateOf(null, null, onError) does.
 */
package unnamed;

import kotlin.Unit;

public final class StateCallback implements Transform2 {
    public final Object target;
    public final byte kind;

    public StateCallback(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Kind 2: a search hit row's semantics block, with whether the row is selected. */
    public boolean flag;

    public StateCallback(Object target, boolean flag, byte kind) {
        this(target, kind);
        this.flag = flag;
    }

    @Override
    public Object invoke(Object state) {
        if (state instanceof ErrorResult2) {
            ((Transform2) target).invoke(state);
        }
        return Unit.INSTANCE;
    }
}
