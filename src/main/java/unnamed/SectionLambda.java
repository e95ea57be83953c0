/* The music home's section column: the saved albums and saved artists rows (MusicUtils.CollectionSection). */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class SectionLambda implements ComposeFunction {
    private final MultiRoleHolder roles;
    private final RememberedScope scope;
    private final ComposeColorDefault color;
    private final ComposeSpacer spacer;
    private final HomeStateHolder homeState;
    private final HomeViewModel viewModel;
    private final MusicHomeState state;
    private final MusicSavedLists savedLists;
    private final List items;
    private final List albums;
    private final List artists;
    private final boolean focused;

    public SectionLambda(MultiRoleHolder roles, RememberedScope scope, ComposeColorDefault color, ComposeSpacer spacer, HomeStateHolder homeState,
            HomeViewModel viewModel, MusicHomeState state, MusicSavedLists savedLists, List items, List albums, List artists, boolean focused) {
        this.roles = roles;
        this.scope = scope;
        this.color = color;
        this.spacer = spacer;
        this.homeState = homeState;
        this.viewModel = viewModel;
        this.state = state;
        this.savedLists = savedLists;
        this.items = items;
        this.albums = albums;
        this.artists = artists;
        this.focused = focused;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        MusicUtils.CollectionSection(CollectionKind.Album, albums, items, focused, color, viewModel, (Composer) composer, 0);
        MusicUtils.CollectionSection(CollectionKind.Artist, artists, items, focused, color, viewModel, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
