/*
 * Stand-in for the restore half of a scroll state's saver (kind 6): a new PlayerControlState at
 * the saved position that WriteCodec wrote.
 */
package unnamed;

public final class ReadCodec implements Transform2 {
    public final byte kind;

    public ReadCodec(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return new PlayerControlState((Integer) value);
    }
}
