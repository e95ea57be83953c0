/*
 * The single-playback lock of music: a playing song keeps the service's presence socket open
 * (ws/music, answered by the WebSocket stand-in for this device); a force_stop from the server
 * there stops the music, with the server's notice (or "재생이 중지되었습니다."); a close with 4401 or 4403
 * (the session refused) stops it with the connection notice; each stop reports where the song was. A start whose stream ticket is refused
 * (403), or the presence session's claim of the lock again (20 s after the last claim) refused, shows
 * the notice to end the other playback (the music stops). A pause (with a stop event) and losing the
 * network (the service's network watcher) close the socket. A sign-out (here the waiting screen's) stops the music.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import androidx.lifecycle.ViewModelProvider;
import androidx.media3.exoplayer.ExoPlayer;
import com.talbenex.tv.MainActivity;
import com.talbenex.tv.TvApp;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import server.MediaServer;
import server.LiveReportSocket;

@RunWith(RobolectricTestRunner.class)
@Config(application = TvApp.class)
public class MusicLockTest {
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void serverStopEndsTheMusic() throws Exception {
        stopsWith(device -> LiveReportSocket.forceStop(device), "재생이 중지되었습니다.");
    }

    @Test
    public void refusedSessionStopsTheMusic() throws Exception {
        stopsWith(device -> LiveReportSocket.close(device, 4401), "연결을 확인해 주세요.");
        stopsWith(device -> LiveReportSocket.close(device, 4403), "연결을 확인해 주세요.");
    }

    @Test
    public void lockRefusedElsewhereStopsTheMusic() throws Exception {
        MusicLaunch.withService(controller -> {
            ExoPlayer music = controller.get().getPlayer();
            MainActivity activity = MusicLaunch.musicTab();
            CueRecord library = MusicLaunch.library(activity);
            String notice = "다른 재생을 끝낸 뒤 다시 눌러 주세요.";
            // A start whose stream ticket the server refuses (403) does not play, with the notice.
            MediaServer.musicElsewhere = true;
            try {
                MusicViewModel refused = new ViewModelProvider(SessionViewModels.of(activity)).get(MusicViewModel.class);
                refused.start(List.of(MusicLaunch.track(library, 1, "Morning", 301)), 0, false);
                PlayerLaunch.waitUntil(() -> notice.equals(refused.playerState.getValue().error));
                assertEquals(notice, refused.playerState.getValue().error);
                assertFalse(music.isPlaying());
            } finally {
                MediaServer.musicElsewhere = false;
            }
            MusicViewModel model = MusicLaunch.play(activity, music, MusicLaunch.track(library, 1, "Morning", 301));
            String device = ((TvApp) RuntimeEnvironment.getApplication()).getAppGraph().deviceId;
            PlayerLaunch.waitUntil(() -> LiveReportSocket.isOpen(device));
            MediaServer.musicElsewhere = true;
            try {
                // Within 20 s of the start's claim (here 15 s on) the session does not claim the lock again.
                ShadowSystemClock.advanceBy(Duration.ofSeconds(15));
                music.seekTo(1000L);
                for (int i = 0; i < 30; i++) {
                    ShadowLooper.idleMainLooper(30, TimeUnit.MILLISECONDS);
                    Thread.sleep(30);
                }
                assertEquals(null, model.playerState.getValue().error);
                assertEquals(1, music.getMediaItemCount());
                ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
                music.seekTo(2000L);
                PlayerLaunch.waitUntil(() -> notice.equals(model.playerState.getValue().error));
                assertEquals(notice, model.playerState.getValue().error);
                assertEquals(0, music.getMediaItemCount());
            } finally {
                MediaServer.musicElsewhere = false;
            }
        });
    }

    @Test
    public void signOutStopsTheMusic() throws Exception {
        MusicLaunch.withService(controller -> {
            ExoPlayer music = controller.get().getPlayer();
            MainActivity activity = MusicLaunch.musicTab();
            MusicLaunch.play(activity, music, MusicLaunch.track(MusicLaunch.library(activity), 1, "Morning", 301));
            String device = ((TvApp) RuntimeEnvironment.getApplication()).getAppGraph().deviceId;
            PlayerLaunch.waitUntil(() -> LiveReportSocket.isOpen(device));
            // The app opened again while the server cannot be reached: its waiting screen's 로그아웃.
            MediaServer.unreachable.add("media.example");
            try {
                Composer composer = ContentHost.of(Robolectric.buildActivity(MainActivity.class).setup().get()).composer;
                PlayerLaunch.waitUntil(() -> ShownClicks.of(composer).containsKey("로그아웃"));
                ShownClicks.of(composer).get("로그아웃").invoke();
                PlayerLaunch.waitUntil(() -> !LiveReportSocket.isOpen(device));
            } finally {
                MediaServer.unreachable.remove("media.example");
            }
            assertFalse(music.isPlaying());
            assertFalse(LiveReportSocket.isOpen(device));
            // Stopped, not only paused: the account's queue is gone from the service.
            assertEquals(0, music.getMediaItemCount());
        });
    }

    @Test
    public void pauseAndNetworkLossCloseThePresenceSocket() throws Exception {
        TvApp app = (TvApp) RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        Network network = connectivity.getActiveNetwork();
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(network, internet);
        MusicLaunch.withService(controller -> {
            ExoPlayer music = controller.get().getPlayer();
            MainActivity activity = MusicLaunch.musicTab();
            MusicViewModel model = MusicLaunch.play(activity, music, MusicLaunch.track(MusicLaunch.library(activity), 1, "Morning", 301));
            String device = app.getAppGraph().deviceId;
            PlayerLaunch.waitUntil(() -> LiveReportSocket.isOpen(device));
            assertTrue(LiveReportSocket.isOpen(device));

            // A pause ends the presence session (its stop event, then the close); playing opens it again.
            int events = LiveReportSocket.events.size();
            model.toggle();
            PlayerLaunch.waitUntil(() -> !LiveReportSocket.isOpen(device));
            assertFalse(LiveReportSocket.isOpen(device));
            synchronized (LiveReportSocket.events) {
                assertTrue(String.valueOf(LiveReportSocket.events), LiveReportSocket.events.subList(events, LiveReportSocket.events.size())
                        .stream().anyMatch(event -> event.contains("\"type\":\"stop\"")));
            }
            model.toggle();
            PlayerLaunch.waitUntil(() -> LiveReportSocket.isOpen(device));
            assertTrue(LiveReportSocket.isOpen(device));

            shadowOf(connectivity).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance());
            for (ConnectivityManager.NetworkCallback callback : new ArrayList<>(shadowOf(connectivity).getNetworkCallbacks())) {
                callback.onLost(network);
            }
            PlayerLaunch.waitUntil(() -> !LiveReportSocket.isOpen(device));
            assertFalse(LiveReportSocket.isOpen(device));
        });
    }

    /** What the socket stand-in is told to send to this device's sockets; false when none is open. */
    interface Frame {
        boolean send(String device) throws IOException;
    }

    /** A song plays; once the stand-in sent frame, the music is stopped (its queue emptied) with notice. */
    private static void stopsWith(Frame frame, String notice) throws Exception {
        MusicLaunch.withService(controller -> {
            ExoPlayer music = controller.get().getPlayer();
            MainActivity activity = MusicLaunch.musicTab();
            CueRecord library = MusicLaunch.library(activity);
            MusicViewModel model = MusicLaunch.play(activity, music, MusicLaunch.track(library, 1, "Morning", 301));
            // Two seconds on (not yet reported: reports come every 30 s), the stop reports where it was.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            int states = MediaServer.musicPlayStates.size();

            String device = ((TvApp) RuntimeEnvironment.getApplication()).getAppGraph().deviceId;
            PlayerLaunch.waitUntil(() -> {
                try {
                    return frame.send(device);
                } catch (IOException e) {
                    return false;
                }
            });
            PlayerLaunch.waitUntil(() -> notice.equals(model.playerState.getValue().error));
            assertEquals(notice, model.playerState.getValue().error);
            assertEquals(0, music.getMediaItemCount());
            PlayerLaunch.waitUntil(() -> reportedFrom(states, 2000L));
            assertTrue(String.valueOf(MediaServer.musicPlayStates), reportedFrom(states, 2000L));
        });
    }

    /** Whether a play-state report after the first since ones has Morning at position or later. */
    private static boolean reportedFrom(int since, long position) {
        synchronized (MediaServer.musicPlayStates) {
            return MediaServer.musicPlayStates.subList(since, MediaServer.musicPlayStates.size()).stream()
                    .anyMatch(report -> "301".equals(String.valueOf(report.get("track_id")))
                            && ((Number) report.get("position_ms")).longValue() >= position);
        }
    }
}
