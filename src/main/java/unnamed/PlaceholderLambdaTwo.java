/*
 * Content of a music list row (MusicHomeScreenKt.MusicHomeListItem): the favourite button on the
 * row's focus modifier, then the row's overflow menu, whose dismissal gives the focus back to
 * onMenuDismiss.
 */
package unnamed;

public final class PlaceholderLambdaTwo implements ComposeContent {
    public final Modifier itemModifier;
    public final MusicPlayerState state;
    public final MusicViewModel viewModel;
    public final TrackSelection selection;
    public final ComposeColorDefault onMenuDismiss;
    public final boolean selected;
    public final Action action;
    public final MenuItemModel menu;

    public PlaceholderLambdaTwo(Modifier itemModifier, MusicPlayerState state, MusicViewModel viewModel, TrackSelection selection, ComposeColorDefault onMenuDismiss, boolean selected, Action action, MenuItemModel menu) {
        this.itemModifier = itemModifier;
        this.state = state;
        this.viewModel = viewModel;
        this.selection = selection;
        this.onMenuDismiss = onMenuDismiss;
        this.selected = selected;
        this.action = action;
        this.menu = menu;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        MusicHomeScreenKt.FavoriteSongButton(state, viewModel, itemModifier, c, 0);
        MusicHomeScreenKt.MusicHomeItemMenu(state, viewModel, menu, IdentityModifier.INSTANCE, onMenuDismiss, c, 0);
        return kotlin.Unit.INSTANCE;
    }
}
