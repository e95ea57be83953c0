/*
 * Restart block of PlaybackComposables.SectionHeader: when its scope is invalidated, invoke(composer, _)
 * runs it again with the same arguments (changed | 1 forces the rerun).
 */
package unnamed;

import kotlin.Unit;

public final class SectionHeaderUpdate implements ComposeFunction {
    private final String title;
    private final Modifier modifier;
    private final ComposeFunction trailing;
    private final int changed;
    private final int defaults;

    public SectionHeaderUpdate(String title, Modifier modifier, ComposeFunction trailing, int changed, int defaults) {
        this.title = title;
        this.modifier = modifier;
        this.trailing = trailing;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        PlaybackComposables.SectionHeader(title, modifier, trailing, (Composer) composer, ParamMask.changedMask(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
