/*
 * Restart block (short name r9) of MusicScreensKt2.BrowseSheetContent (kind 14): composes it again
 * with the same arguments, its changed flags marked as forced.
 */
package unnamed;

public final class r9 implements ComposeFunction {
    public final BrowseState state;
    public final BrowseViewModel viewModel;
    public final SheetNavigator navigator;
    public final int changed;
    public final byte kind;

    public r9(BrowseState state, BrowseViewModel viewModel, SheetNavigator navigator, int changed, byte kind) {
        this.state = state;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        MusicScreensKt2.BrowseSheetContent(state, viewModel, navigator, (Composer) composer, ClockSource.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
