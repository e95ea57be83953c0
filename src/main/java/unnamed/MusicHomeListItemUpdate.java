/*
 * Restart block of MusicHomeScreenKt.MusicHomeListItem: composes it again with the same arguments,
 * its changed flags marked as forced.
 */
package unnamed;

/**
 * Captures the arguments of one MusicHomeListItem call (the row's selection, selected flag, click
 * action and menu) so the composer can replay that call with the composer it passes to invoke.
 */
public final class MusicHomeListItemUpdate implements ComposeFunction {
    public final MusicPlayerState state;
    public final MusicViewModel viewModel;
    public final TrackSelection selection;
    public final boolean selected;
    public final Action action;
    public final MenuItemModel menu;
    public final int changed;

    public MusicHomeListItemUpdate(MusicPlayerState state, MusicViewModel viewModel, TrackSelection selection, boolean selected, Action action, MenuItemModel menu, int changed) {
        this.state = state;
        this.viewModel = viewModel;
        this.selection = selection;
        this.selected = selected;
        this.action = action;
        this.menu = menu;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets the lowest bit before ClockSource.updateChangedFlags adjusts the flags;
        // the composer argument is cast to Composer and the second argument is not used.
        MusicHomeScreenKt.MusicHomeListItem(state, viewModel, selection, selected, action, menu, (Composer) composer, ClockSource.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
