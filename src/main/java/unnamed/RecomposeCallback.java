/*
 * The restart block of a recompose scope (kind 10: a search hit row): runs ListItemConfig.Render
 * again with the same entry and flags (forced, as Compose's updateChangedFlags does with bit 1).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeCallback implements Function2<Object, Object, Object> {
    private final ListItemConfig config;
    private final HitEntry entry;
    private final int changed;
    private final byte kind;

    public RecomposeCallback(ListItemConfig config, HitEntry entry, int changed, byte kind) {
        this.config = config;
        this.entry = entry;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        config.Render(entry, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
