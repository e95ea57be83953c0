/*
 * Focus routing of a playlist button (kind 7): moving right from the play button goes to the
 * shuffle button's requester. Handed to focusProperties; the stand-in keeps the target for a
 * reader (nothing moves focus by direction here).
 */
package unnamed;

public final class n14 implements Transform2 {
    public final ComposeColorDefault target;
    public final byte kind;

    public n14(ComposeColorDefault target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object properties) {
        return target;
    }
}
