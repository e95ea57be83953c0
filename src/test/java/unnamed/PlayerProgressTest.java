/*
 * Progress report: a title plays for a while (the progress tracker posts a playing report to
 * playback/progress every ten seconds, and sends it on the playback socket) and the user leaves the player; the pause
 * (TvPlayerActivity.onStop) makes the tracker post the position it stopped at, the time watched and
 * the decision (direct_play), and opening the title again resumes where that report left it (the server stand-in serves the
 * reported position back through GET playback/progress).
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.talbenex.tv.MainActivity;
import com.talbenex.tv.TvApp;
import com.talbenex.tv.player.TvPlayerActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = TvApp.class)
public class PlayerProgressTest {
    private static String session;

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
        System.setProperty("talbenex.player", "standin");
    }

    @Test
    public void leavingThePlayerReportsWhereItStopped() throws Exception {
        TestServer.signIn();
        // The home screen loads the library list the player looks the title's library up in.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 330 && !ShownText.of(ContentHost.of(home).composer).contains("Garden Stories"); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
        }
        int startsBefore = server.MediaServer.playbackStarts.size();
        ActivityController<TvPlayerActivity> first = Robolectric.buildActivity(TvPlayerActivity.class, nightTrain(home)).setup();
        SubtitlePlaybackController viewModel = playing(first.get());
        // This playback's session (its decision request's session_id): an earlier test's player of
        // the same title may still report while the looper's clock runs.
        synchronized (server.MediaServer.playbackStarts) {
            for (Map<String, Object> body : server.MediaServer.playbackStarts.subList(startsBefore, server.MediaServer.playbackStarts.size())) {
                if (((Number) body.get("media_id")).longValue() == 102L) {
                    session = (String) body.get("session_id");
                }
            }
        }
        // Five minutes in (a seek), so the time watched differs from the position.
        viewModel.player.player.seekTo(300_000L);
        long started = viewModel.player.player.getCurrentPosition();
        // 25 s of playback on the looper's clock: a playing report every ten seconds.
        int playingBefore = count("playing");
        ShadowLooper.idleMainLooper(25, java.util.concurrent.TimeUnit.SECONDS);
        for (int i = 0; i < 330 && count("playing") < playingBefore + 2; i++) {
            Thread.sleep(30);
        }
        assertEquals(reports().toString(), playingBefore + 2, count("playing"));
        // The same reports go out on the playback socket (ws/playback) of this session.
        String frame = "\"client_session_id\":\"" + session + "\"";
        java.util.function.BooleanSupplier onSocket = () -> {
            synchronized (server.LiveReportSocket.events) {
                return server.LiveReportSocket.events.stream()
                        .anyMatch(event -> event.contains(frame) && event.contains("\"state\":\"playing\""));
            }
        };
        PlayerLaunch.waitUntil(onSocket);
        assertTrue(String.valueOf(server.LiveReportSocket.events), onSocket.getAsBoolean());
        first.pause().stop();
        long stoppedAt = viewModel.player.player.getCurrentPosition();
        assertTrue(started + " -> " + stoppedAt, stoppedAt >= started + 25_000L);
        Map<String, Object> paused = null;
        for (int i = 0; i < 330 && paused == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
            paused = report("paused");
        }
        assertNotNull(reports().toString(), paused);
        assertEquals(stoppedAt, ((Number) paused.get("position_ms")).longValue());
        // A stream the device plays as it is: played directly.
        assertEquals("direct_play", paused.get("decision"));
        // The time watched counts the 25 seconds played before the pause.
        long watched = ((Number) paused.get("watched_ms")).longValue();
        assertTrue(paused.toString(), watched >= 25_000L && watched < 60_000L);
        // Opened again, the title resumes at the reported position.
        SubtitlePlaybackController again = playing(Robolectric.buildActivity(TvPlayerActivity.class, nightTrain(home)).setup().get());
        long resumed = again.player.player.getCurrentPosition();
        assertTrue(stoppedAt + " -> " + resumed, resumed >= stoppedAt && resumed < stoppedAt + 1_000L);
    }

    /** The intent ActionDispatcher (mode 0) builds for "Night Train" (metadata 102) of the Movies library. */
    private static Intent nightTrain(MainActivity home) {
        return new Intent(home, TvPlayerActivity.class).putExtra("source", "main")
                .putExtra("library", "main/1").putExtra("view_item", 102L)
                .putExtra("metadata", 102L).putExtra("title", "Night Train")
                .putExtra("show", 0L).putExtra("season", 0L)
                .putExtra("part", 0L).putExtra("from_start", false)
                .putExtra("admin", false);
    }

    /** The activity's view model once its player plays (the decision comes on IO threads: 10 s at most). */
    private static SubtitlePlaybackController playing(TvPlayerActivity activity) throws InterruptedException {
        SubtitlePlaybackController viewModel = (SubtitlePlaybackController) activity.playerViewModel.getValue();
        for (int i = 0; i < 330 && !viewModel.player.player.isPlaying(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
        }
        assertTrue(viewModel.player.player.isPlaying());
        return viewModel;
    }

    private static List<Map<String, Object>> reports() {
        synchronized (server.MediaServer.progressReports) {
            return new ArrayList<>(server.MediaServer.progressReports);
        }
    }

    /** How many reports of this playback in that state the stand-in holds. */
    private static int count(String state) {
        int count = 0;
        for (Map<String, Object> report : reports()) {
            if (state.equals(report.get("state")) && session.equals(report.get("client_session_id"))) {
                count++;
            }
        }
        return count;
    }

    /** The last report of this playback in that state, or null. */
    private static Map<String, Object> report(String state) {
        Map<String, Object> found = null;
        for (Map<String, Object> report : reports()) {
            if (state.equals(report.get("state")) && session.equals(report.get("client_session_id"))) {
                found = report;
            }
        }
        return found;
    }
}
