/*
 * Restart block of  1);|ChipMenuKt.ActionChip (kind 21): composes it again with the same arguments and change flags (bit 0
 * set, as the runtime forces a recomposed scope to run).
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionChipBlock implements Function2<Object, Object, Object> {
    public final String text;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int changed;
    public final byte kind;

    public ActionChipBlock(String text, Modifier modifier, Function0 onClick, int changed, byte kind) {
        this.text = text;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ChipMenuKt.ActionChip(text, modifier, onClick, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
