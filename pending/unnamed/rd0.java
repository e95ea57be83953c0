/*
 * Factory that builds a wn4 for a model class: it returns y30.a0 of yq.K(modelClass) when a is 0
 * and a new cd3 for any other value, and it ignores extras.
 */
package unnamed;

public final class rd0 implements ao4 {

    public static final rd0 b = new rd0((byte) 0);
    public final byte a;

    public rd0(byte kind) {
        this.a = kind;
    }

    @Override
    public final wn4 c(ww modelClass, zh2 extras) {
        switch (this.a) {
            case 0:
                return y30.a0(yq.K(modelClass));
            default:
                return new cd3();
        }
    }
}
