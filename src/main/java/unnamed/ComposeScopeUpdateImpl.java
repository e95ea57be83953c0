/*
 * Restart block of MusicHomeScreenKt.FavoriteSongButton (kind 18): composes it again with the same
 * arguments, its changed flags marked as forced.
 */
package unnamed;

public final class ComposeScopeUpdateImpl implements ComposeFunction {
    public final MusicPlayerState state;
    public final MusicViewModel viewModel;
    public final Modifier modifier;
    public final int changed;
    public final byte kind;

    public ComposeScopeUpdateImpl(MusicPlayerState state, MusicViewModel viewModel, Modifier modifier, int changed, byte kind) {
        this.state = state;
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        MusicHomeScreenKt.FavoriteSongButton(state, viewModel, modifier, (Composer) composer, ClockSource.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
