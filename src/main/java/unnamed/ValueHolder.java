/*
 * Reference that exposes its receiver as a value chosen by kind. Kinds 0 and 1 read the current
 * value of a ComposeStateFlow receiver, and any other kind yields the receiver's simple class
 * name; computeReflected hands back this same object (Kotlin's PropertyReference0Impl).
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.reflect.KCallable;

public final class ValueHolder extends PropertyReference0Impl {
    public final byte kind;

    public ValueHolder(Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ((ComposeStateFlow) this.receiver).getValue();
            case 1:
                return ((ComposeStateFlow) this.receiver).getValue();
            default:
                // Other kinds use only the receiver's class, but the receiver must still be
                // non-null.
                return this.receiver.getClass().getSimpleName();
        }
    }

    // The reflected form of this property: without kotlin-reflect, the reference itself.
    @Override
    protected final KCallable computeReflected() {
        ClassNames.INSTANCE.getClass();
        return this;
    }
}
