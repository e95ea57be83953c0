/*
 * Merged one-argument callbacks (short name od3); kind 20 is the animation block that does
 * nothing with the frame it gets.
 */
package unnamed;

import kotlin.Unit;

public final class od3 implements Transform2 {
    private final byte kind;

    public od3(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
