/*
 * Returns CollectionUtils.listOf applied to the stored u80 on every call to a; both branches do the same thing, so
 * kind does not change the result.
 */
package unnamed;

public final class ValueSupplier implements Action {
    public final byte kind;
    public final u80 source;

    public ValueSupplier(u80 source, byte kind) {
        super();
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        byte i = this.kind;
        u80 source = this.source;
        switch (i) {
            case 0: {
                return CollectionUtils.listOf(source);
            }
            default: {
                return CollectionUtils.listOf(source);
            }
        }
    }

    /** The supplied value, as ResultMapper kind 22 asks for it. */
    public final Object resolve() {
        return invoke();
    }
}
