/*
 * Restart block of  1);|ChipMenuKt.ChipGroup (kind 19): composes it again with the same arguments and change flags (bit 0
 * set, as the runtime forces a recomposed scope to run).
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipGroupBlock implements Function2<Object, Object, Object> {
    public final List list;
    public final Modifier modifier;
    public final ComposeColorDefault colors;
    public final int changed;
    public final byte kind;

    public ChipGroupBlock(List list, Modifier modifier, ComposeColorDefault colors, int changed, byte kind) {
        this.list = list;
        this.modifier = modifier;
        this.colors = colors;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ChipMenuKt.ChipGroup(list, modifier, colors, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
