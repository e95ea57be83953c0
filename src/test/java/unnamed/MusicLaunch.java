/*
 * What the music tests do first: sign the sample user in (token and username, as the pairing claim
 * leaves them), create MusicPlaybackService and hand its binder to the bind that the music screen
 * makes, open the home screen's 음악 tab, and pick the music library and its sample tracks
 * (stubs/server/data/tracks.json).
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import androidx.media3.common.MediaItem;
import androidx.media3.session.MediaSessionService;
import com.talbenex.shared.music.MusicPlaybackService;
import com.talbenex.tv.MainActivity;
import com.talbenex.tv.TvApp;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;

final class MusicLaunch {
    /** The service, signed in; Robolectric does not create a bound service, so it is made here as the system would on the bind. */
    static ServiceController<MusicPlaybackService> service() {
        TvApp app = (TvApp) RuntimeEnvironment.getApplication();
        TestServer.signIn();
        app.getAppGraph().preferences.prefs.edit().putString("username", "demo").commit();
        ServiceController<MusicPlaybackService> controller = Robolectric.buildService(MusicPlaybackService.class).create();
        ComponentName name = new ComponentName(app, MusicPlaybackService.class);
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(name,
                controller.get().onBind(new Intent(MediaSessionService.SERVICE_INTERFACE).setComponent(name)));
        return controller;
    }

    /** What a music test does with the service. */
    interface Body {
        void run(ServiceController<MusicPlaybackService> service) throws Exception;
    }

    /**
     * Runs body with the decoder-less player stand-in (-Dtalbenex.player=standin) and the service,
     * then destroys the service (its onDestroy clears the static hooks in MusicServiceHooks) and puts
     * the player setting back.
     */
    static void withService(Body body) throws Exception {
        String player = System.getProperty("talbenex.player");
        System.setProperty("talbenex.player", "standin");
        ServiceController<MusicPlaybackService> controller = null;
        try {
            controller = service();
            body.run(controller);
        } finally {
            if (controller != null) {
                controller.destroy();
            }
            if (player == null) {
                System.clearProperty("talbenex.player");
            } else {
                System.setProperty("talbenex.player", player);
            }
        }
    }

    /**
     * For tests of the music screens alone: the bind that the music screen's view model makes at once
     * is refused, as when the service cannot be reached (unrefused, Robolectric would connect Media3
     * to no component).
     */
    static void withoutService() {
        TvApp app = (TvApp) RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).declareComponentUnbindable(new ComponentName(app, MusicPlaybackService.class));
    }

    /** The home screen with its 음악 tab clicked. */
    static MainActivity musicTab() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Composer composer = ContentHost.of(activity).composer;
        PlayerLaunch.waitUntil(() -> ShownText.of(composer).contains("음악"));
        ShownClicks.of(composer).get("음악").invoke();
        return activity;
    }

    /** The first music library, once the music screen (its menu shown) has loaded the libraries. */
    static CueRecord library(MainActivity activity) throws InterruptedException {
        PlayerLaunch.waitUntil(() -> ShownText.of(ContentHost.of(activity).composer).contains("음악 검색"));
        MusicLibraryRepository repository = ((TvApp) RuntimeEnvironment.getApplication()).getAppGraph().pairingManager;
        PlayerLaunch.waitUntil(() -> !repository.filterMusicItems(repository.getLibraryStore().currentPages()).isEmpty());
        return repository.filterMusicItems(repository.getLibraryStore().currentPages()).get(0);
    }

    /** The friend's server's music library (7), once the music screen has loaded the libraries. */
    static CueRecord friendsLibrary(MainActivity activity) throws InterruptedException {
        library(activity);
        MusicLibraryRepository repository = ((TvApp) RuntimeEnvironment.getApplication()).getAppGraph().pairingManager;
        return repository.filterMusicItems(repository.getLibraryStore().currentPages()).stream()
                .filter(view -> view.libraryId == 7L).findFirst().get();
    }

    /** The music screen's view model asked to play items in order, once the service's player plays them. */
    static MusicViewModel play(MainActivity activity, androidx.media3.exoplayer.ExoPlayer player, MediaItem... items)
            throws InterruptedException {
        MusicViewModel music = new androidx.lifecycle.ViewModelProvider(SessionViewModels.of(activity)).get(MusicViewModel.class);
        music.start(java.util.List.of(items), 0, false);
        // 20 s at most: a first track of a friend's server waits for that server's browse token too.
        PlayerLaunch.waitUntil(player::isPlaying);
        PlayerLaunch.waitUntil(player::isPlaying);
        org.junit.Assert.assertTrue("the music did not start", player.isPlaying());
        return music;
    }

    /** A track of the library's album Quiet Hours, as a chart entry at rank. */
    static MediaItem track(CueRecord library, long rank, String title, long trackId) {
        return Preconditions.toMediaItem(new MusicTopEntry(rank, title, "The Examples", "Quiet Hours", null, null, null,
                library, new AccountId(library.libraryId, trackId, trackId)), false);
    }

    /**
     * The player's control row (the first commit's PlaylistControls) composed for the playing state:
     * the player screen that holds it is not in the tree.
     */
    static ContentHost.Composition controlRow(MainActivity activity, MusicViewModel music) {
        return new ContentHost.Composition((kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            new PlaylistControls(IdentityModifier.INSTANCE, music.playerState.getValue(), music,
                    new hc4(new ComposeColorDefault(), new ComposeColorDefault()), new ComposeColorDefault(), false,
                    () -> kotlin.Unit.INSTANCE, new ScrollPosition()).invoke(new LayoutScope() { }, composer, 0);
            return kotlin.Unit.INSTANCE;
        }, activity);
    }
}
