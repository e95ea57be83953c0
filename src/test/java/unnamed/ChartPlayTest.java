/*
 * Playing a chart from an entry: on the 음악 tab's home, the weekly Genie chart lists its entries
 * (music-playlists/system/genie_weekly_top200 on the server stand-in); a click on an entry's row
 * plays it (MusicSearchViewModel.startFrom, the chart's startFrom, then MusicViewModel.start): the
 * music service asks the stand-in for that track's stream ticket and plays it. Robolectric does not
 * create a bound service, so the test creates it (as the system would on the controller's bind).
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import androidx.lifecycle.ViewModelProvider;
import androidx.media3.session.MediaSessionService;
import com.talbenex.shared.music.MusicPlaybackService;
import com.talbenex.tv.MainActivity;
import com.talbenex.tv.TvApp;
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
public class ChartPlayTest {
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void chartEntryPlays() throws Exception {
        String player = System.getProperty("talbenex.player");
        System.setProperty("talbenex.player", "standin");
        ServiceController<MusicPlaybackService> controller = null;
        try {
            TvApp app = (TvApp) RuntimeEnvironment.getApplication();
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
            // The weekly chart: 1. Morning, 2. Evening (stubs/server/data/music-playlists.json).
            settle(() -> ShownClicks.of(composition.composer).containsKey("2. Evening"));
            ShownClicks.of(composition.composer).get("2. Evening").invoke();
            MusicViewModel music = new ViewModelProvider(activity).get(MusicViewModel.class);
            settle(() -> music.playerState.getValue().playing);
            assertEquals("Evening", music.playerState.getValue().title);
            assertTrue(server.MediaServer.streamTickets.toString(), server.MediaServer.streamTickets.stream().anyMatch(t -> t.startsWith("302@")));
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
