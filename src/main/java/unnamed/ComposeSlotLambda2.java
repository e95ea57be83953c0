/*
 * Two-argument compose callback that holds an index, a long value and changed flags. Each call
 * re-runs SlotIndicator.content with them.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeSlotLambda2 implements ComposeFunction {
    public final byte kind;
    public final int index;
    public final long value;
    public final int changedFlags;

    public ComposeSlotLambda2(int index, long value, int changedFlags, byte kind) {
        this.kind = kind;
        this.index = index;
        this.value = value;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is ORed into the stored flags before updateChangedFlags, and both kinds
                // make this same call. The second argument must be an Integer or the cast throws.
                SlotIndicator.content(this.index, this.value, composer, ParamMask.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                SlotIndicator.content(this.index, this.value, composer2, ParamMask.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
