/*
 * Live TV report: a channel played on the 라이브 tab is reported on the live server's report socket
 * (PlaybackReporter through ReporterTask, ws/live on the server stand-in's WebSocket stand-in) with a
 * start event for that channel; when the server takes the playback away (force_stop) the app stops
 * playing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;
import androidx.media3.common.Player;
import com.talbenex.tv.MainActivity;
import com.talbenex.tv.TvApp;
import java.util.function.BooleanSupplier;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import server.LiveReportSocket;

@RunWith(RobolectricTestRunner.class)
@Config(application = TvApp.class)
public class LiveReportTest {
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void playbackIsReportedAndServerStopEndsIt() throws Exception {
        stopsWith(() -> LiveReportSocket.forceStop("demo-token"));
    }

    /** A close with 4401 (the session refused) on the report socket stops playback too. */
    @Test
    public void refusedSessionStopsPlayback() throws Exception {
        stopsWith(() -> LiveReportSocket.close("demo-token", 4401));
    }

    /** Plays 7 News 24 from the 라이브 tab, checks its start is reported, has the server stop it. */
    private static void stopsWith(java.util.concurrent.Callable<Boolean> stop) throws Exception {
        String player = System.getProperty("talbenex.player");
        System.setProperty("talbenex.player", "standin");
        try {
            TestServer.signIn();
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            ContentHost.Composition composition = ContentHost.of(activity);
            settle(() -> ShownClicks.of(composition.composer).containsKey("라이브"));
            ShownClicks.of(composition.composer).get("라이브").invoke();
            settle(() -> ShownClicks.of(composition.composer).containsKey("7 News 24"));
            // Only what this app sends from now on counts (an earlier test's app may hold a socket too).
            int before = LiveReportSocket.events.size();
            ShownClicks.of(composition.composer).get("7 News 24").invoke();

            LiveTvViewModel live = new ViewModelProvider(activity).get(LiveTvViewModel.class);
            settle(() -> started(before, 7));
            assertTrue(String.valueOf(LiveReportSocket.events), started(before, 7));
            assertEquals(7L, ((LiveTvState) live.getState().getValue()).playing.id);

            stop.call();
            settle(() -> ((LiveTvState) live.getState().getValue()).playing == null);
            assertNull(((LiveTvState) live.getState().getValue()).playing);
            assertEquals(Player.STATE_IDLE, live.getPlayer().getPlaybackState());
        } finally {
            if (player == null) {
                System.clearProperty("talbenex.player");
            } else {
                System.setProperty("talbenex.player", player);
            }
        }
    }

    /** Whether the report socket got a start event for the channel since the first events. */
    private static boolean started(int from, long channelId) {
        synchronized (LiveReportSocket.events) {
            for (String event : LiveReportSocket.events.subList(from, LiveReportSocket.events.size())) {
                if (event.contains("\"type\":\"start\"") && event.contains("\"channel_id\":" + channelId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Runs the main looper until done holds (10 s at most); the loads run on IO threads. */
    private static void settle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 330 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
        }
    }
}
