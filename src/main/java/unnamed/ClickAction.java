/*
 * A lambda over captured values; kind picks the body. Kind 0 (ComposeSlotLambda case 3) reads
 * the current value of an animation (its AnimationHandle); kind 4 (ConfiguredComposable) is a
 * row's click, handing the row's index to the config's select function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ClickAction implements Action {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ClickAction(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public ClickAction(Object first, byte kind) {
        this(first, null, kind);
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return ((AnimationHandle) first).value;
        }
        if (first instanceof Function1) {
            ((Function1<Object, ?>) first).invoke(second);
        }
        return kotlin.Unit.INSTANCE;
    }
}
