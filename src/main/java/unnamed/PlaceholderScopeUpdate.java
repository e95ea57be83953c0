/*
 * Restart block of MusicHomeScreenKt.PlaceholderSection (kind 3): composes it again with the same
 * content, its changed flags marked as forced.
 */
package unnamed;

public final class PlaceholderScopeUpdate implements ComposeFunction {
    public final ComposeContent content;
    public final int changed;
    public final byte kind;

    public PlaceholderScopeUpdate(ComposeContent content, int changed, byte kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        MusicHomeScreenKt.PlaceholderSection(content, (Composer) composer, ClockSource.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
