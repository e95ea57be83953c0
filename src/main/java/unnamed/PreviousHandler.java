/*
 * The PIN dialog's "이전" button (PagedListScreen, kind 1): goes back one input step, to the PIN
 * typed before; on the first step it stays.
 */
package unnamed;

public final class PreviousHandler implements Action {
    public final ds2 step;
    public final byte kind;

    public PreviousHandler(ds2 step, byte kind) {
        this.step = step;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (step.g() > 0) {
            step.h(step.g() - 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
