/*
 * Restart block of ChipMenuKt.DropdownMenu: composes it again with the same arguments and change flags (bit 0
 * set, as the runtime forces a recomposed scope to run).
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DropdownMenuBlock implements Function2<Object, Object, Object> {
    public final List list;
    public final boolean expanded;
    public final Function0 onDismiss;
    public final int changed;

    public DropdownMenuBlock(List list, boolean expanded, Function0 onDismiss, int changed) {
        this.list = list;
        this.expanded = expanded;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ChipMenuKt.DropdownMenu(list, expanded, onDismiss, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
