/*
 * Playback-quality telemetry: when the user leaves the player, its PlaybackTelemetry (closed with
 * the view model's scope) posts the closing report for the playback session to the telemetry host
 * (telemetry.example/auth/player/playback-quality on the server stand-in), naming the title and
 * the time the start took to the player's first ready state (the player's analytics events).
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talbenex.tv.MainActivity;
import com.talbenex.tv.TvApp;
import com.talbenex.tv.player.TvPlayerActivity;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TvApp.class)
public class QualityReportTest {
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
        System.setProperty("talbenex.player", "standin");
    }

    @Test
    public void leavingThePlayerSendsTheClosingReport() throws Exception {
        MainActivity home = PlayerLaunch.home();
        // The intent ActionDispatcher (mode 0) builds for "Slow Tide" (metadata 103), from the start.
        ActivityController<TvPlayerActivity> player = Robolectric.buildActivity(TvPlayerActivity.class,
                PlayerLaunch.intent(home, "main/1", 103L, 103L, "Slow Tide", 0L, 0L, 0L, true)).setup();
        SubtitlePlaybackController viewModel = (SubtitlePlaybackController) player.get().playerViewModel.getValue();
        PlayerLaunch.waitUntil(viewModel.player.player::isPlaying);
        int before = closing().size();
        player.pause().stop().destroy();
        PlayerLaunch.waitUntil(() -> closing().size() > before);
        List<Map<String, Object>> reports = closing();
        assertEquals(server.MediaServer.qualityReports.toString(), before + 1, reports.size());
        Map<String, Object> report = reports.get(before);
        assertEquals("Slow Tide", report.get("title"));
        assertEquals("androidtv", report.get("client"));
        // The start was timed from the player's first ready state.
        assertTrue(report.toString(), report.get("startup_ms") instanceof Number && ((Number) report.get("startup_ms")).longValue() >= 0);
    }

    /** The closing reports the stand-in received for the title, in order. */
    private static List<Map<String, Object>> closing() {
        synchronized (server.MediaServer.qualityReports) {
            return server.MediaServer.qualityReports.stream()
                    .filter(body -> ((Number) body.get("metadata_id")).longValue() == 103L && "close".equals(body.get("reason")))
                    .collect(Collectors.toList());
        }
    }
}
