/*
 * Playing a list of songs: signed in, the 음악 tab's MusicViewModel is asked to play two tracks of the
 * music library (as a chart entry is played: Preconditions.toMediaItem, then start). Its media
 * controller connects to MusicPlaybackService, which prepares the items into its play queue and, on
 * play, fetches the first track's stream ticket from the server stand-in before starting its player
 * (the decoder-less stand-in, -Dtalbenex.player=standin). The player screen's next moves the queue
 * to the second track, and the service's journal reports each track's play state to the stand-in.
 * Robolectric does not create a bound service, so the test creates it (as the system would on the
 * controller's bind) and hands its binder to the bind.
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
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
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

@RunWith(RobolectricTestRunner.class)
@Config(application = TvApp.class)
public class MusicPlaybackTest {
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void playListThenNext() throws Exception {
        String player = System.getProperty("talbenex.player");
        System.setProperty("talbenex.player", "standin");
        ServiceController<MusicPlaybackService> controller = null;
        try {
            TvApp app = (TvApp) RuntimeEnvironment.getApplication();
            // Signed in as the sample user, as the pairing claim leaves it (token and username).
            app.getAppGraph().preferences.token = "demo-token";
            app.getAppGraph().preferences.prefs.edit().putString("username", "demo").commit();
            controller = Robolectric.buildService(MusicPlaybackService.class).create();
            MusicPlaybackService service = controller.get();
            ComponentName name = new ComponentName(app, MusicPlaybackService.class);
            Shadows.shadowOf(app).setComponentNameAndServiceForBindService(name,
                    service.onBind(new Intent(MediaSessionService.SERVICE_INTERFACE).setComponent(name)));

            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            ContentHost.Composition composition = ContentHost.of(activity);
            settle(() -> ShownText.of(composition.composer).contains("음악"));
            ShownClicks.of(composition.composer).get("음악").invoke();
            settle(() -> ShownText.of(composition.composer).contains("home"));
            MusicViewModel music = new ViewModelProvider(activity).get(MusicViewModel.class);
            MusicLibraryRepository repository = app.getAppGraph().pairingManager;
            settle(() -> !repository.filterMusicItems(repository.getLibraryStore().currentPages()).isEmpty());
            CueRecord library = repository.filterMusicItems(repository.getLibraryStore().currentPages()).get(0);

            // Two tracks of the library's album (stubs/server/data/tracks.json), as chart entries.
            List<MediaItem> tracks = new ArrayList<>();
            tracks.add(Preconditions.toMediaItem(new MusicTopEntry(1L, "Morning", "The Examples", "Quiet Hours", null, null, null,
                    library, new AccountId(library.libraryId, 301, 301)), false));
            tracks.add(Preconditions.toMediaItem(new MusicTopEntry(2L, "Evening", "The Examples", "Quiet Hours", null, null, null,
                    library, new AccountId(library.libraryId, 302, 302)), false));
            music.start(tracks, 0, false);
            settle(() -> music.playerState.getValue().playing);
            assertTrue(server.MediaServer.streamTickets.toString(),
                    server.MediaServer.streamTickets.contains("301@" + library.libraryId));
            assertEquals("Morning", music.playerState.getValue().title);

            music.next();
            settle(() -> "Evening".equals(music.playerState.getValue().title));
            assertEquals(library.libraryId + ":302:302", service.getPlayer().getCurrentMediaItem().mediaId);
            assertEquals(1, music.playerState.getValue().index);
            // The service's journal reports the new track's play state (PUT music-playback/state).
            settle(() -> reported("302"));
            assertTrue(server.MediaServer.musicPlayStates.toString(), reported("301") && reported("302"));
        } finally {
            // The service sets static hooks (MusicServiceHooks) that its onDestroy clears.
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

    /** Whether the server stand-in received a play-state report for the track. */
    private static boolean reported(String trackId) {
        synchronized (server.MediaServer.musicPlayStates) {
            return server.MediaServer.musicPlayStates.stream().anyMatch(report -> trackId.equals(String.valueOf(report.get("track_id"))));
        }
    }

    /** Runs the main looper until the condition holds (10 s at most); loads run on IO threads. */
    private static void settle(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 330 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
        }
    }
}
