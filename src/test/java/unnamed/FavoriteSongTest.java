/*
 * Favourite songs ("❤️ 내 애창곡"): signed in, the 음악 tab's MusicViewModel plays a track of the music
 * library (as MusicPlaybackTest does), and the player's favourite button
 * (MusicHomeScreenKt.FavoriteSongButton, as the player's control row PlaylistControls composes it;
 * the screen that holds that row is not in the tree, so the test composes the button for the playing
 * state) syncs the user's playlists from the server stand-in. A click on 애창곡에 담기 (ActionRunnable
 * kind 27, FavoriteToggler) creates the favourites playlist, which the user has not yet, adds the
 * track to it and shows 애창곡에 담았습니다; the button then offers 애창곡에서 빼기, whose click takes
 * the track out again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import androidx.lifecycle.ViewModelProvider;
import androidx.media3.common.MediaItem;
import androidx.media3.session.MediaSessionService;
import com.talbenex.shared.music.MusicPlaybackService;
import com.talbenex.tv.MainActivity;
import com.talbenex.tv.TvApp;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import kotlin.jvm.functions.Function2;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = TvApp.class)
public class FavoriteSongTest {
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void addThenRemoveFavourite() throws Exception {
        String player = System.getProperty("talbenex.player");
        System.setProperty("talbenex.player", "standin");
        ServiceController<MusicPlaybackService> controller = null;
        ContentHost.Composition button = null;
        try {
            TvApp app = (TvApp) RuntimeEnvironment.getApplication();
            app.getAppGraph().preferences.token = "demo-token";
            app.getAppGraph().preferences.prefs.edit().putString("username", "demo").commit();
            server.MediaServer.userPlaylists.remove("demo-token");
            // Robolectric does not create a bound service: created here, as the system would on the bind.
            controller = Robolectric.buildService(MusicPlaybackService.class).create();
            ComponentName name = new ComponentName(app, MusicPlaybackService.class);
            Shadows.shadowOf(app).setComponentNameAndServiceForBindService(name,
                    controller.get().onBind(new Intent(MediaSessionService.SERVICE_INTERFACE).setComponent(name)));

            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            ContentHost.Composition composition = ContentHost.of(activity);
            settle(() -> ShownText.of(composition.composer).contains("음악"));
            ShownClicks.of(composition.composer).get("음악").invoke();
            settle(() -> ShownText.of(composition.composer).contains("home"));
            MusicViewModel music = new ViewModelProvider(activity).get(MusicViewModel.class);
            MusicLibraryRepository repository = app.getAppGraph().pairingManager;
            settle(() -> !repository.filterMusicItems(repository.getLibraryStore().currentPages()).isEmpty());
            CueRecord library = repository.filterMusicItems(repository.getLibraryStore().currentPages()).get(0);
            MediaItem track = Preconditions.toMediaItem(new MusicTopEntry(1L, "Morning", "The Examples", "Quiet Hours", null, null, null,
                    library, new AccountId(library.libraryId, 301, 301)), false);
            music.start(List.of(track), 0, false);
            settle(() -> music.playerState.getValue().lyricsTrack != null);

            // The player's favourite button for what plays now.
            button = new ContentHost.Composition((Function2<Object, Object, Object>) (composer, changed) -> {
                MusicHomeScreenKt.FavoriteSongButton(music.playerState.getValue(), music, IdentityModifier.INSTANCE, (Composer) composer, 0);
                return kotlin.Unit.INSTANCE;
            }, activity);
            ContentHost.Composition shown = button;
            // The button is enabled once the favourites are synced (the loading flag of its state).
            settle(shown, () -> app.getFavoriteSongManager().getFavoritesState().getValue().loading);
            shown.compose();
            ShownClicks.of(shown.composer).get("애창곡에 담기").invoke();
            settle(shown, () -> ShownText.of(shown.composer).contains("애창곡에서 빼기"));
            assertEquals("애창곡에 담았습니다.", latestToast());
            List<Map<String, Object>> playlists = server.MediaServer.userPlaylists.get("demo-token");
            assertEquals(1, playlists.size());
            assertEquals("\u2764\ufe0f 내 애창곡", playlists.get(0).get("name"));
            List<?> items = (List<?>) playlists.get(0).get("items");
            assertEquals(items.toString(), 1, items.size());
            assertEquals(301L, ((Number) ((Map<?, ?>) items.get(0)).get("metadata_item_id")).longValue());

            ShownClicks.of(shown.composer).get("애창곡에서 빼기").invoke();
            settle(shown, () -> ShownText.of(shown.composer).contains("애창곡에 담기"));
            assertEquals("애창곡에서 뺐습니다.", latestToast());
            assertTrue(items.toString(), items.isEmpty());
            assertEquals(1, playlists.size());
        } finally {
            if (button != null) {
                button.dispose();
            }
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

    private static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Runs the main looper, composing the button each round, until the condition holds (10 s at most). */
    private static void settle(ContentHost.Composition composition, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 330 && !condition.getAsBoolean(); i++) {
            composition.compose();
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
        }
        composition.compose();
    }

    /** Runs the main looper until the condition holds (10 s at most); loads run on IO threads. */
    private static void settle(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 330 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
        }
    }
}
