/* A person card's focus properties (kind 6): the card's focus target is the given requester; the
 * stand-in focus system keeps no properties, so nothing is set. */
package unnamed;

public final class j64 implements Transform2 {
    public final ComposeColorDefault target;
    public final byte kind;

    public j64(ComposeColorDefault target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object properties) {
        return kotlin.Unit.INSTANCE;
    }
}
