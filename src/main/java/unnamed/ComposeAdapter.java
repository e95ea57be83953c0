/*
 * Adapts two-argument h calls into renderTogglePanel. It passes the stored key and composer, the
 * first argument as Composer, and f92.p of changed with bit 0 set, and it ignores the second argument.
 */
package unnamed;

public final class ComposeAdapter implements ComposeFunction {
    public final int key;
    public final Transform2 composer;
    public final int changed;

    public ComposeAdapter(int key, Transform2 composer, int changed) {
        this.key = key;
        this.composer = composer;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        MediaComposeUtils.renderTogglePanel(
                this.key, this.composer, (Composer) composerObject,
                ParamMask.update(this.changed | 1)
        );
        return bi4.a;
    }
}
