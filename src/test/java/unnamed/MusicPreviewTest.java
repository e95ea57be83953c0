/*
 * Preview of the next track (L11): while the music service plays the first of two tracks, its
 * preview controller tells the server stand-in which track comes next (POST
 * music-playback/preview-next), once; repeating the list on its last track announces the first.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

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
                    MusicLaunch.track(library, 1, "Morning", 301), MusicLaunch.track(library, 2, "Evening", 302));
            PlayerLaunch.waitUntil(() -> server.MediaServer.musicPreviews.size() > before);
            // Later events of the same queue announce nothing more.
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
            // On the last track, repeating the list makes the first one come next: it is announced.
            androidx.media3.exoplayer.ExoPlayer player = controller.get().getPlayer();
            player.seekToNextMediaItem();
            ShadowLooper.idleMainLooper();
            player.setRepeatMode(androidx.media3.common.Player.REPEAT_MODE_ALL);
            PlayerLaunch.waitUntil(() -> server.MediaServer.musicPreviews.size() > before + 1);
            synchronized (server.MediaServer.musicPreviews) {
                assertEquals(301L, ((Number) server.MediaServer.musicPreviews.get(before + 1).get("next_track_id")).longValue());
            }
        });
    }
}
