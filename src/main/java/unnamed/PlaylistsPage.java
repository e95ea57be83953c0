/*
 * The music library's playlists tab (route "playlists", opened by the bottom bar's 플레이리스트 tab):
 * the user's playlists from PlaylistViewModel, kept in the account's view-model store, under the
 * "+ 만들기" button (ComposableBlock kind 19), one card per playlist (MusicScreensKt2.PlaylistCard: name
 * and track count); a card opens the playlist on
 * MusicScreensKt2.PlaylistScreen, whose controller plays it in order or shuffled and renames it
 * through ComposableBlock kind 20 (a RenameJob); its delete confirmation deletes it, and an empty
 * one's 곡 찾기 runs onFind. The 애창곡 tab (route "favorites") opens the playlist "❤️ 내 애창곡" on
 * the same screen, with a view model of its own, and the library's Back leaves it.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.List;

public final class PlaylistsPage {
    private PlaylistsPage() {
    }

    /** The playlist screen's controller over the view model; rename goes through kind 20. */
    private static final class Controller implements PlaylistController {
        private final PlaylistViewModel viewModel;
        private final PlaylistId playlist;
        private final ComposableBlock onRename;

        Controller(PlaylistViewModel viewModel, PlaylistId playlist) {
            this.viewModel = viewModel;
            this.playlist = playlist;
            this.onRename = new ComposableBlock(new PlaylistDialogState(), viewModel, new PlaylistEvents(), (byte) 20);
        }

        @Override
        public void play() {
            viewModel.play(false);
        }

        @Override
        public void playFrom(int index) {
            viewModel.play(false, index);
        }

        @Override
        public void shuffle() {
            viewModel.play(true);
        }

        @Override
        public void rename(String name) {
            onRename.invoke(playlist, name);
        }
    }

    static void show(MusicViewModel musicViewModel, boolean favorites, Action onFind, Composer composer) {
        ViewModelStoreOwner owner = StoreOwners.INSTANCE.current(composer);
        if (owner == null) {
            return;
        }
        composer.startReplaceGroup(-1508291730);
        PlaylistViewModel viewModel = new ViewModelProvider(SessionViewModels.of(owner), new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new PlaylistViewModel(musicViewModel.tvApp.getAppGraph().pairingManager.getPlaylistLoader(), musicViewModel);
            }
        }).get(favorites ? "music-favorites" : "music-playlists", PlaylistViewModel.class);
        // Each visit lists them again: other screens add to them (애창곡에 담기 makes one).
        Equality.LaunchedEffect((ComposeFunction) (scope, continuation) -> {
            if (favorites) {
                viewModel.openFavorites();
            } else {
                viewModel.refresh();
            }
            return kotlin.Unit.INSTANCE;
        }, composer, viewModel);
        List playlists = (List) FlowStates.collectStateOf(viewModel.playlists, composer, 0).getValue();
        PlaylistDetail detail = (PlaylistDetail) FlowStates.collectStateOf(viewModel.opened, composer, 0).getValue();
        Object held = composer.rememberedValue();
        ComposeColorDefault focus = held instanceof ComposeColorDefault ? (ComposeColorDefault) held : ComposeColorDefault.remember(composer);
        if (detail == null && !favorites) {
            ClickableAction onCreate = () -> {
                viewModel.create();
                return kotlin.Unit.INSTANCE;
            };
            new ComposableBlock(new MultiRoleHolder(null, null, onCreate, null), focus, playlists, (byte) 19).invoke(composer, 0);
            for (Object item : playlists) {
                Playlist playlist = (Playlist) item;
                Action onOpen = () -> {
                    viewModel.open(playlist);
                    return kotlin.Unit.INSTANCE;
                };
                MusicScreensKt2.PlaylistCard(playlist, IdentityModifier.INSTANCE, onOpen, composer, 0);
                // The card's click, noted under its name (its title is drawn below the card).
                ShownClicks.record(composer, playlist.name, onOpen);
            }
        } else if (detail != null) {
            // Back closes the opened playlist (the library's own Back is off on its playlists route).
            MusicScreensKt2.NavigationBackHandler(!favorites, () -> {
                viewModel.close();
                return kotlin.Unit.INSTANCE;
            }, composer, 0, 0);
            PlaylistId id = new PlaylistId();
            id.id = detail.playlist.id;
            MusicScreensKt2.PlaylistScreen(detail, new Controller(viewModel, id), false, focus, onFind, () -> {
                viewModel.delete();
                return kotlin.Unit.INSTANCE;
            }, composer, 0, 0);
        }
        composer.end(false);
    }
}
