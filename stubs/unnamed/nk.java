/*
 * Merged small effect. Kind 0: NavigationBackHandler's effect keyed on enabled, which sets the
 * handler's enabled flag. It leaves nothing to undo.
 */
package unnamed;

public final class nk implements Transform2 {
    private final Object a;
    private final boolean b;
    public final byte kind;

    public nk(Object a, boolean b, byte kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ((h10) a).setEnabled(b);
        return null;
    }
}
