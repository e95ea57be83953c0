/*
 * Boolean check over an ObservableValue chosen by kind. Kind 0 tests whether the position is still
 * below the buffered amount; every other kind tests whether the position is above zero.
 */
package unnamed;

public final class ConditionCheck implements Action {
    public final PlayerControlState source;
    public final byte kind;

    public ConditionCheck(PlayerControlState source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        PlayerControlState src = this.source;
        if (b == 0) {
            return src.positionState.getIntValue() < src.bufferedMs.getIntValue();
        }
        if (b != 1) {
            return src.positionState.getIntValue() > 0;
        }
        return src.positionState.getIntValue() > 0;
    }
}
