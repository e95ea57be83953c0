/*
 * Stand-in for the save half of a scroll state's saver (kind 23): answers the position of the
 * PlayerControlState it is given, the one value that the restore half (ReadCodec) needs.
 */
package unnamed;

public final class WriteCodec implements ComposeFunction {
    public final byte kind;

    public WriteCodec(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        return ((PlayerControlState) value).positionState.get();
    }
}
