/*
 * The PIN dialog's "다음"/"확인" button (PagedListScreen, kind 2): before the last input step it
 * moves on to the next one; on the last step it saves what the dialog collected (input, a PinInfo)
 * for the open dialog's action: the dialog turns busy and LoadCoroutine kind 14 runs the save on
 * the view model's scope (SuspendAction kind 0 checks the PIN rules before any request).
 */
package unnamed;

import java.util.List;

public final class NextHandler implements Action {
    public final List steps;
    public final PinState pinState;
    public final ds2 step;
    public final ObservableState input;
    public final byte kind;

    public NextHandler(List steps, PinState pinState, ds2 step, ObservableState input, byte kind) {
        this.steps = steps;
        this.pinState = pinState;
        this.step = step;
        this.input = input;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (step.g() < steps.size() - 1) {
            step.h(step.g() + 1);
            return kotlin.Unit.INSTANCE;
        }
        PinStateHolder current = pinState.state.getValue();
        TrackChange dialog = current.pinSettings;
        PinAction mode = dialog.dialogMode;
        // A second press while a save runs, or with the dialog closed, starts nothing.
        if (mode == null || dialog.busy) {
            return kotlin.Unit.INSTANCE;
        }
        pinState.state.update(null, new PinStateHolder(current.enabled,
                new TrackChange(dialog.enabled, dialog.hasPin, mode, true, null)));
        BuildersUtils.E(pinState.getViewModelScope(), null, null,
                new LoadCoroutine(pinState, mode, (PinInfo) input.getValue(), dialog, (SuspendContinuation) null, (byte) 14), 3);
        return kotlin.Unit.INSTANCE;
    }
}
