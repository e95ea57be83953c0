/*
 * A key handler that handles nothing (kind 28): every key event goes on to the next handler.
 */
package unnamed;

public final class TapNoOp implements Transform2 {
    public final byte kind;

    public TapNoOp(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        return Boolean.FALSE;
    }
}
