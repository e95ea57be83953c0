/*
 * Restart block of MusicHomeScreenKt.MusicHomeItemMenu (kind 6): composes it again with the same
 * arguments, its changed flags marked as forced.
 */
package unnamed;

/**
 * Holds the arguments of one MusicHomeItemMenu call so the composer can run that same call again
 * later; invoke replays them unchanged with whatever composer it is handed.
 */
public final class MusicHomeItemMenuUpdate implements ComposeFunction {
    public final MusicPlayerState state;
    public final MusicViewModel viewModel;
    public final MenuItemModel menu;
    public final Modifier modifier;
    public final ComposeColorDefault focusRequester;
    /**
     * The changed flags of the first call, kept so the replay can pass them on.
     */
    public final int changed;
    public final byte kind;

    public MusicHomeItemMenuUpdate(MusicPlayerState state, MusicViewModel viewModel, MenuItemModel menu, Modifier modifier, ComposeColorDefault focusRequester, int changed, byte kind) {
        this.state = state;
        this.viewModel = viewModel;
        this.menu = menu;
        this.modifier = modifier;
        this.focusRequester = focusRequester;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // OR-ing 1 into changed sets its lowest bit before ClockSource.updateChangedFlags adjusts
        // the flags; the second invoke argument is never read.
        MusicHomeScreenKt.MusicHomeItemMenu(state, viewModel, menu, modifier, focusRequester, (Composer) composer, ClockSource.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
