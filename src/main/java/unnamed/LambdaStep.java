/*
 * One-argument steps of the settings and option screens, chosen by kind:
 * 18 - an option list's choice: hands (config, chosen option) to the screen's two-argument action;
 * 26 - a settings menu option: marks it active and opens its dialog (dialogOption non-null shows it);
 * PIN (the two-argument constructor) - a typed PIN goes to the field its label names ("지금 PIN" the
 *      current PIN, "새 PIN" the new one, any other label the confirmation), in a new PinInfo.
 * ActionRunnable kind 18 runs it on an episode, as any other one-argument step.
 */
package unnamed;

import kotlin.Unit;

public final class LambdaStep implements Transform2 {
    /** The kind of the PIN step. */
    public static final byte PIN = 0;

    public final Object first;
    public final Object second;
    public final byte kind;

    public LambdaStep(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public LambdaStep(String label, ObservableState input) {
        this(label, input, PIN);
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 18:
                return ((ComposeFunction) first).invoke(second, value);
            case 26:
                ((ObservableState) first).setValue(value);
                ((ObservableState) second).setValue(value);
                return Unit.INSTANCE;
            default: {
                String label = (String) first;
                ObservableState input = (ObservableState) second;
                PinInfo pin = (PinInfo) input.getValue();
                String text = (String) value;
                if ("지금 PIN".equals(label)) {
                    input.setValue(new PinInfo(text, pin.newPin, pin.confirmedPin));
                } else if ("새 PIN".equals(label)) {
                    input.setValue(new PinInfo(pin.currentPin, text, pin.confirmedPin));
                } else {
                    input.setValue(new PinInfo(pin.currentPin, pin.newPin, text));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
