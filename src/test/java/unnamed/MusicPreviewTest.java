/*
 * Preview of the next track (L11): while the music service plays the first of two tracks, its
 * preview controller tells the server stand-in which track comes next (POST
 * music-playback/preview-next), once, with its code; repeating the list on its last track announces
 * the first, and once the service was stopped the same list announces it again. The play-state
 * reports carry the playing track's code too.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.media3.common.Player;
import com.talbenex.tv.MainActivity;
import com.talbenex.tv.TvApp;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = TvApp.class)
public class MusicPreviewTest {
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void nextTrackIsAnnouncedOnce() throws Exception {
        MusicLaunch.withService(controller -> {
            MainActivity activity = MusicLaunch.musicTab();
            CueRecord library = MusicLaunch.library(activity);
            int before = server.MediaServer.musicPreviews.size();
            MusicLaunch.play(activity, controller.get().getPlayer(),
                    coded(library, 1, "Morning", 301), coded(library, 2, "Evening", 302));
            PlayerLaunch.waitUntil(() -> server.MediaServer.musicPreviews.size() > before);
            // Later events of the same queue (here a repeat mode set and reset) announce nothing more.
            controller.get().getPlayer().setRepeatMode(Player.REPEAT_MODE_ALL);
            controller.get().getPlayer().setRepeatMode(Player.REPEAT_MODE_OFF);
            for (int i = 0; i < 20; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
            List<Object> announced;
            synchronized (server.MediaServer.musicPreviews) {
                announced = server.MediaServer.musicPreviews.subList(before, server.MediaServer.musicPreviews.size()).stream()
                        .map(body -> body.get("next_track_id")).collect(Collectors.toList());
            }
            assertEquals(List.of(302L), announced.stream().map(id -> ((Number) id).longValue()).collect(Collectors.toList()));
            // The next track's code goes with it; the playing track's with its play state.
            assertEquals("YTG302", server.MediaServer.musicPreviews.get(before).get("next_track_code"));
            PlayerLaunch.waitUntil(() -> codesReported("YTG301"));
            assertTrue(server.MediaServer.musicPlayStates.toString(), codesReported("YTG301"));
            // On the last track, repeating the list makes the first one come next: it is announced.
            androidx.media3.exoplayer.ExoPlayer player = controller.get().getPlayer();
            player.seekToNextMediaItem();
            ShadowLooper.idleMainLooper();
            player.setRepeatMode(androidx.media3.common.Player.REPEAT_MODE_ALL);
            PlayerLaunch.waitUntil(() -> server.MediaServer.musicPreviews.size() > before + 1);
            synchronized (server.MediaServer.musicPreviews) {
                assertEquals(301L, ((Number) server.MediaServer.musicPreviews.get(before + 1).get("next_track_id")).longValue());
            }
            // A stop (the task removed while paused) resets the service: the same list announces its next track again.
            player.setPlayWhenReady(false);
            controller.get().onTaskRemoved(null);
            int again = server.MediaServer.musicPreviews.size();
            MusicLaunch.play(activity, player, coded(library, 1, "Morning", 301), coded(library, 2, "Evening", 302));
            PlayerLaunch.waitUntil(() -> server.MediaServer.musicPreviews.size() > again);
            assertTrue(String.valueOf(server.MediaServer.musicPreviews), server.MediaServer.musicPreviews.size() > again);
            synchronized (server.MediaServer.musicPreviews) {
                assertEquals(302L, ((Number) server.MediaServer.musicPreviews.get(again).get("next_track_id")).longValue());
            }
        });
    }

    /** A track of the library's album Quiet Hours as a chart entry with its code (YTG and its id). */
    private static androidx.media3.common.MediaItem coded(CueRecord library, long rank, String title, long trackId) {
        return Preconditions.toMediaItem(new MusicTopEntry(rank, title, "The Examples", "Quiet Hours", null, "YTG" + trackId, null,
                library, new AccountId(library.libraryId, trackId, trackId)), false);
    }

    /** Whether a play-state report for the code's track carried the code. */
    private static boolean codesReported(String code) {
        synchronized (server.MediaServer.musicPlayStates) {
            return server.MediaServer.musicPlayStates.stream().anyMatch(report -> code.equals(report.get("track_code"))
                    && code.equals("YTG" + report.get("track_id")));
        }
    }
}
