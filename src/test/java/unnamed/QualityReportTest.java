/*
 * Playback-quality telemetry: when the user leaves the player, its PlaybackTelemetry (closed with
 * the view model's scope) posts the closing report for the playback session to the telemetry host
 * (telemetry.example/auth/player/playback-quality on the server stand-in), naming the title and
 * the time the start took to the player's first ready state (the player's analytics events), whether
 * it was resumed, and the
 * stream's errors (how many, and the last one's name); a stall is reported when the stream plays on,
 * with its length; a wait right after a seek is not a stall, and a stall still open when the user
 * leaves is counted into the closing report.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import com.talbenex.tv.MainActivity;
import com.talbenex.tv.TvApp;
import com.talbenex.tv.player.TvPlayerActivity;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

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
        ActivityController<TvPlayerActivity> player = PlayerLaunch.playing(home, 103L, "Slow Tide");
        SubtitlePlaybackController viewModel = (SubtitlePlaybackController) player.get().playerViewModel.getValue();
        // The stream stalls for a while: once it plays on, the stall is reported.
        StandInExoPlayer.standIn((ExoPlayer) viewModel.player.player).buffer(true);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        StandInExoPlayer.standIn((ExoPlayer) viewModel.player.player).buffer(false);
        PlayerLaunch.waitUntil(() -> !reports("stall").isEmpty());
        assertFalse(server.MediaServer.qualityReports.toString(), reports("stall").isEmpty());
        Map<String, Object> stall = reports("stall").get(0);
        assertEquals(1L, ((Number) stall.get("stalls")).longValue());
        assertTrue(stall.toString(), ((Number) stall.get("stall_ms")).longValue() >= 1_000L);
        // A wait right after a seek is the seek's: counted nowhere (see the closing report).
        viewModel.player.player.seekTo(600_000L);
        StandInExoPlayer.standIn((ExoPlayer) viewModel.player.player).buffer(true);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        StandInExoPlayer.standIn((ExoPlayer) viewModel.player.player).buffer(false);
        ShadowLooper.idleMainLooper();
        // The stream fails once (HTTP 401) and is renewed: the closing report counts the error and names it.
        Player videoPlayer = viewModel.player.player;
        StandInExoPlayer.standIn((ExoPlayer) videoPlayer).fail(new PlaybackException("HTTP 401", new HttpDataSource.InvalidResponseCodeException(
                401, "Unauthorized", null, Collections.emptyMap(), new DataSpec(Uri.parse("https://media.example/stream/103/file.mp4")), new byte[0]),
                PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS));
        PlayerLaunch.waitUntil(() -> videoPlayer.getPlayerError() == null && videoPlayer.isPlaying());
        // The stream stalls again and the user leaves while it waits.
        StandInExoPlayer.standIn((ExoPlayer) videoPlayer).buffer(true);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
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
        // Played from the start, not resumed.
        assertEquals(report.toString(), 0L, ((Number) report.get("resume")).longValue());
        assertEquals(report.toString(), 1L, ((Number) report.get("errors")).longValue());
        assertEquals("ERROR_CODE_IO_BAD_HTTP_STATUS", report.get("error"));
        // Two stalls (not the wait after the seek), the one still open counted up to the close.
        assertEquals(report.toString(), 2L, ((Number) report.get("stalls")).longValue());
        assertTrue(report.toString(), ((Number) report.get("stall_ms")).longValue() >= 2_000L);
    }

    /** The closing reports the stand-in received for the title, in order. */
    private static List<Map<String, Object>> closing() {
        return reports("close");
    }

    /** The reports the stand-in received for the title for that reason, in order. */
    private static List<Map<String, Object>> reports(String reason) {
        synchronized (server.MediaServer.qualityReports) {
            return server.MediaServer.qualityReports.stream()
                    .filter(body -> ((Number) body.get("metadata_id")).longValue() == 103L && reason.equals(body.get("reason")))
                    .collect(Collectors.toList());
        }
    }
}
