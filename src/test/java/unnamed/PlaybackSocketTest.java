/*
 * The playback socket: a title playing in the player opens ws/playback for its playback session
 * (PlaybackRetryController.reconnectWithBackoff through PlaybackSocket, on the server stand-in's
 * WebSocket stand-in); when the server stops that playback (force_stop) the player stops and shows
 * the server's notice; a close with 4403 or 4401 stops it with the account notice, and a close to
 * retry opens the socket again, whose first frame is the last position report.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.media3.common.Player;
import com.talbenex.tv.MainActivity;
import com.talbenex.tv.TvApp;
import com.talbenex.tv.player.TvPlayerActivity;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import server.LiveReportSocket;

@RunWith(RobolectricTestRunner.class)
@Config(application = TvApp.class)
public class PlaybackSocketTest {
    private static final String NOTICE = "서버에서 재생을 종료했습니다.";

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
        System.setProperty("talbenex.player", "standin");
    }

    @Test
    public void serverStopEndsPlayback() throws Exception {
        stopsWith(PlaybackSocketTest::forceStop, NOTICE);
    }

    /** A close with 4403 (the account's playback refused) ends playback too, with its own notice. */
    @Test
    public void refusedSessionStopsThePlayer() throws Exception {
        stopsWith(session -> close(session, 4403), "영상을 재생할 수 없습니다. 계정과 제공 상태를 확인해 주세요.");
        // So does 4401 (the session expired).
        stopsWith(session -> close(session, 4401), "영상을 재생할 수 없습니다. 계정과 제공 상태를 확인해 주세요.");
    }

    /** A close to retry (1011) opens the socket again, whose first frame is the last position report. */
    @Test
    public void reopenedSocketSendsTheLastPosition() throws Exception {
        stopsWith(session -> reopensWithPosition(session) && forceStop(session), NOTICE);
    }

    /** Plays "Slow Tide", has the server end its session by stop, and checks the notice shown. */
    private static void stopsWith(java.util.function.Predicate<String> stop, String notice) throws Exception {
        MainActivity home = PlayerLaunch.home();
        int startsBefore = server.MediaServer.playbackStarts.size();
        // The intent ActionDispatcher (mode 0) builds for "Slow Tide" (metadata 103), from the start.
        TvPlayerActivity activity = PlayerLaunch.open(home, "main/1", 103L, 103L, "Slow Tide", 0L, 0L, 0L, true);
        SubtitlePlaybackController viewModel = (SubtitlePlaybackController) activity.playerViewModel.getValue();
        Player player = viewModel.player.player;
        PlayerLaunch.waitUntil(player::isPlaying);
        assertTrue(player.isPlaying());

        // The playback session of this start (its decision request's session_id).
        String session = null;
        synchronized (server.MediaServer.playbackStarts) {
            for (Map<String, Object> body : server.MediaServer.playbackStarts.subList(startsBefore, server.MediaServer.playbackStarts.size())) {
                if (((Number) body.get("media_id")).longValue() == 103L) {
                    session = (String) body.get("session_id");
                }
            }
        }
        String stopped = session;
        // Once the player's socket for the session is open, the server stops the playback.
        PlayerLaunch.waitUntil(() -> stop.test(stopped));
        ContentHost.Composition screen = ContentHost.of(activity);
        PlayerLaunch.waitUntil(() -> ShownText.of(screen.composer).contains(notice));
        List<String> shown = ShownText.of(screen.composer);
        assertTrue(shown.toString(), shown.contains(notice));
        assertFalse(player.isPlaying());
    }

    private static boolean reopensWithPosition(String session) {
        if (!LiveReportSocket.isOpen(session)) {
            return false;
        }
        // Ten seconds on the looper's clock: a playing report of the session goes out on the socket.
        int before = LiveReportSocket.events.size();
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        for (int i = 0; i < 330 && frame(session, before) == null; i++) {
            pause();
        }
        String last = frame(session, before);
        assertTrue(String.valueOf(LiveReportSocket.events), last != null && last.contains("\"position_ms\""));
        int sent = LiveReportSocket.events.size();
        assertTrue(close(session, 1011));
        for (int i = 0; i < 100 && frame(session, sent) == null; i++) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            pause();
        }
        assertEquals(last, frame(session, sent));
        return true;
    }

    /** The first frame naming the session among the events from that index, or null. */
    private static String frame(String session, int from) {
        synchronized (LiveReportSocket.events) {
            for (String event : LiveReportSocket.events.subList(from, LiveReportSocket.events.size())) {
                if (event.contains(session)) {
                    return event;
                }
            }
        }
        return null;
    }

    private static void pause() {
        try {
            Thread.sleep(30);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean close(String session, int code) {
        try {
            return LiveReportSocket.close(session, code);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static boolean forceStop(String session) {
        try {
            return LiveReportSocket.forceStop(session);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
