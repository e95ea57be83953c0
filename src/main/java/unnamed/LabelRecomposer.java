/*
 * Restart block of UiUtils.drawLabel: composes the label again with the same label, modifier and
 * change flags (bit 0 set, as the runtime forces a recomposed scope to run).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelRecomposer implements Function2<Object, Object, Object> {
    public final String label;
    public final Modifier modifier;
    public final int changed;
    public final byte kind;

    public LabelRecomposer(String label, Modifier modifier, int changed, byte kind) {
        this.label = label;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        UiUtils.drawLabel(changed | 1, (Composer) composer, modifier, label);
        return Unit.INSTANCE;
    }
}
