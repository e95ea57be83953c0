/*
 * Restart block (short name e54) of MusicScreensKt2.BrowseSummary (kind 10): composes it again with
 * the same title and state, its changed flags marked as forced.
 */
package unnamed;

public final class e54 implements ComposeFunction {
    public final byte kind;
    public final int changed;
    public final BrowseState state;
    public final String title;

    public e54(byte kind, int changed, BrowseState state, String title) {
        this.kind = kind;
        this.changed = changed;
        this.state = state;
        this.title = title;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        MusicScreensKt2.BrowseSummary(title, state, (Composer) composer, ClockSource.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
