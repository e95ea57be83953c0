/*
 * Live TV report: a channel played on the 라이브 tab is reported on the live server's report socket
 * (PlaybackReporter through ReporterTask, ws/live on the server stand-in's WebSocket stand-in) with a
 * start event for that channel, and with a stop event when the user leaves it; when the server takes
 * the playback away (force_stop, playback_denied, or a close with 4401 or 4403) the app stops playing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static unnamed.LiveLaunch.settle;

import androidx.media3.common.Player;
import com.talbenex.tv.TvApp;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import server.LiveReportSocket;

@RunWith(RobolectricTestRunner.class)
@Config(application = TvApp.class)
public class LiveReportTest {
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** A force_stop stops playback, and so does a playback_denied. */
    @Test
    public void playbackIsReportedAndServerStopEndsIt() throws Exception {
        stopsWith(() -> LiveReportSocket.forceStop("demo-token"));
        stopsWith(() -> LiveReportSocket.denyPlayback("demo-token"));
    }

    /** A close with 4401 (the session refused) or 4403 (the account's playback refused) on the report socket stops playback too. */
    @Test
    public void refusedSessionStopsPlayback() throws Exception {
        stopsWith(() -> LiveReportSocket.close("demo-token", 4401));
        stopsWith(() -> LiveReportSocket.close("demo-token", 4403));
    }

    /** A refusal of the channel left, while the next channel's ticket is on its way, leaves the next one to start. */
    @Test
    public void refusalOfTheChannelLeftLeavesTheNextOne() throws Exception {
        int before = LiveReportSocket.events.size();
        LiveLaunch.playing("7 News 24", (activity, live) -> {
            settle(() -> reported(before, "start", 7));
            server.MediaServer.slow.add("media.example");
            try {
                ShownClicks.of(ContentHost.of(activity).composer).get("11 Sports").invoke();
                assertTrue(LiveReportSocket.denyPlayback("demo-token"));
                settle(() -> reported(before, "start", 11));
            } finally {
                server.MediaServer.slow.remove("media.example");
            }
            assertTrue(String.valueOf(LiveReportSocket.events), reported(before, "start", 11));
            assertEquals(11L, ((LiveTvState) live.getState().getValue()).playing.id);
        });
    }

    /**
     * Leaving the 라이브 tab while a channel plays reports the stop of that channel, and so do
     * switching to a channel that cannot be started and leaving the app (Home).
     */
    @Test
    public void leavingTheTabReportsTheStop() throws Exception {
        int before = LiveReportSocket.events.size();
        LiveLaunch.playing("7 News 24", (activity, live) -> {
            settle(() -> reported(before, "start", 7));
            ShownClicks.of(ContentHost.of(activity).composer).get("추천").invoke();
            settle(() -> reported(before, "stop", 7));
            assertTrue(String.valueOf(LiveReportSocket.events), reported(before, "stop", 7));
        });
        int switched = LiveReportSocket.events.size();
        LiveLaunch.playing("7 News 24", (activity, live) -> {
            settle(() -> reported(switched, "start", 7));
            server.MediaServer.offAir.add("11");
            try {
                ShownClicks.of(ContentHost.of(activity).composer).get("11 Sports").invoke();
                settle(() -> reported(switched, "stop", 7));
                assertTrue(String.valueOf(LiveReportSocket.events), reported(switched, "stop", 7));
            } finally {
                server.MediaServer.offAir.clear();
            }
        });
        // Home (the activity stopped) stops it as well.
        int home = LiveReportSocket.events.size();
        LiveLaunch.playing("7 News 24", (activity, live) -> {
            settle(() -> reported(home, "start", 7));
            LiveLaunch.controller.pause().stop();
            settle(() -> reported(home, "stop", 7));
            assertTrue(String.valueOf(LiveReportSocket.events), reported(home, "stop", 7));
            assertNull(((LiveTvState) live.getState().getValue()).playing);
        });
    }

    /** Plays 7 News 24 from the 라이브 tab, checks its start is reported, has the server stop it. */
    private static void stopsWith(java.util.concurrent.Callable<Boolean> stop) throws Exception {
        // Only what this app sends from now on counts (an earlier test's app may hold a socket too).
        int before = LiveReportSocket.events.size();
        LiveLaunch.playing("7 News 24", (activity, live) -> {
            settle(() -> reported(before, "start", 7));
            assertTrue(String.valueOf(LiveReportSocket.events), reported(before, "start", 7));
            assertEquals(7L, ((LiveTvState) live.getState().getValue()).playing.id);

            stop.call();
            settle(() -> ((LiveTvState) live.getState().getValue()).playing == null);
            assertNull(((LiveTvState) live.getState().getValue()).playing);
            assertEquals(Player.STATE_IDLE, live.getPlayer().getPlaybackState());
        });
    }

    /** Whether the report socket got an event of this type for the channel since the first events. */
    private static boolean reported(int from, String type, long channelId) {
        synchronized (LiveReportSocket.events) {
            for (String event : LiveReportSocket.events.subList(from, LiveReportSocket.events.size())) {
                if (event.contains("\"type\":\"" + type + "\"") && event.contains("\"channel_id\":" + channelId)) {
                    return true;
                }
            }
        }
        return false;
    }
}
