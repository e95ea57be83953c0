/*
 * Focus-properties block of ChipMenuKt.ChipGroup's chip (kind 2): leaving the chip downwards
 * goes to the given focus requester (the row the chip opens onto). The block is kept on the
 * modifier chain; the focus stand-ins do not run it.
 */
package unnamed;

import kotlin.Unit;

public final class ColorTransform implements Transform2 {
    public final ComposeColorDefault target;
    public final byte kind;

    public ColorTransform(ComposeColorDefault target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object properties) {
        return Unit.INSTANCE;
    }
}
