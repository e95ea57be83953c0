/*
 * The settings screen's PIN row and dialog-dismiss handler: kind 0 opens the change dialog, 1 the
 * remove dialog, 2 the create dialog, and 3 (or any other kind) closes the dialog.
 */
package unnamed;

public final class PinClickHandler implements Action {
    public final PinState pinState;
    public final byte kind;

    public PinClickHandler(PinState pinState, byte kind) {
        this.pinState = pinState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                pinState.dispatch(PinAction.CHANGE);
                break;
            case 1:
                pinState.dispatch(PinAction.REMOVE);
                break;
            case 2:
                pinState.dispatch(PinAction.CREATE);
                break;
            default:
                pinState.dispatch(null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
