/*
 * A do-nothing action (kind 12): the playlist screen's find button when no onFind is given.
 */
package unnamed;

public final class p84 implements Action {
    public final byte kind;

    public p84(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
