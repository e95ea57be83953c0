/*
 * Lyrics of the playing track: signed in, the 음악 tab's MusicViewModel plays two tracks of the music
 * library (as MusicPlaybackTest does). On each track change its updateState hands the track's key to
 * QueueLyricsState, which loads the lyrics from the server stand-in (LyricsRepository.loadLyrics,
 * stubs/server/data/lyrics.json): the first track has a synced LRC file and a plain one, and the
 * synced lines come back in time order; the second has plain text only, which is taken instead.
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
public class LyricsTest {
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void syncedLyricsFirstElsePlain() throws Exception {
        String player = System.getProperty("talbenex.player");
        System.setProperty("talbenex.player", "standin");
        ServiceController<MusicPlaybackService> controller = null;
        try {
            TvApp app = (TvApp) RuntimeEnvironment.getApplication();
            app.getAppGraph().preferences.token = "demo-token";
            app.getAppGraph().preferences.prefs.edit().putString("username", "demo").commit();
            // Robolectric does not create a bound service: created here, as the system would on the bind.
            controller = Robolectric.buildService(MusicPlaybackService.class).create();
            ComponentName name = new ComponentName(app, MusicPlaybackService.class);
            Shadows.shadowOf(app).setComponentNameAndServiceForBindService(name,
                    controller.get().onBind(new Intent(MediaSessionService.SERVICE_INTERFACE).setComponent(name)));

            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            ContentHost.Composition composition = ContentHost.of(activity);
            settle(() -> ShownText.of(composition.composer).contains("음악"));
            ShownClicks.of(composition.composer).get("음악").invoke();
            // The music screen (home route) makes the activity's MusicViewModel.
            settle(() -> ShownText.of(composition.composer).contains("home"));
            MusicViewModel music = new ViewModelProvider(activity).get(MusicViewModel.class);
            MusicLibraryRepository repository = app.getAppGraph().pairingManager;
            settle(() -> !repository.filterMusicItems(repository.getLibraryStore().currentPages()).isEmpty());
            CueRecord library = repository.filterMusicItems(repository.getLibraryStore().currentPages()).get(0);
            List<MediaItem> tracks = new ArrayList<>();
            tracks.add(Preconditions.toMediaItem(new MusicTopEntry(1L, "Morning", "The Examples", "Quiet Hours", null, null, null,
                    library, new AccountId(library.libraryId, 301, 301)), false));
            tracks.add(Preconditions.toMediaItem(new MusicTopEntry(2L, "Evening", "The Examples", "Quiet Hours", null, null, null,
                    library, new AccountId(library.libraryId, 302, 302)), false));
            music.start(tracks, 0, false);

            settle(() -> music.getQueueState().getLyrics().getValue() != null);
            LyricsResult first = music.getQueueState().getLyrics().getValue();
            assertTrue(String.valueOf(first), first instanceof LyricsFound);
            LyricsFound synced = (LyricsFound) first;
            assertEquals(31L, synced.key.fileId);
            assertEquals(List.of(new LyricLine(0L, "Morning comes"), new LyricLine(250L, "quietly in")),
                    ((SyncedLyrics) synced.content).lines);
            String path = "libraries/" + library.libraryId + "/tracks/";
            assertTrue(server.MediaServer.lyricsRequests.toString(), server.MediaServer.lyricsRequests.contains(path + "301/lyrics/31"));

            music.next();
            settle(() -> music.getQueueState().getLyrics().getValue() instanceof LyricsFound
                    && ((LyricsFound) music.getQueueState().getLyrics().getValue()).key.trackId == 302L);
            LyricsFound plain = (LyricsFound) music.getQueueState().getLyrics().getValue();
            assertEquals(new PlainLyrics("Evening falls\nsoftly down"), plain.content);
            assertTrue(server.MediaServer.lyricsRequests.toString(), server.MediaServer.lyricsRequests.contains(path + "302/lyrics/33"));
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

    /** Runs the main looper until the condition holds (10 s at most); loads run on IO threads. */
    private static void settle(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 330 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
        }
    }
}
