/*
 * Skip and next episode: an episode of "Lantern Street" plays; its season listing gives it an intro
 * and a credits marker (stubs/server/data/items.json). Inside the intro the skip button shows and
 * pressing it jumps past the intro; at the credits the next episode is offered, and pressing it
 * switches the player to that episode, which the stand-in is asked to start.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.media3.common.Player;
import com.talbenex.tv.MainActivity;
import com.talbenex.tv.TvApp;
import com.talbenex.tv.player.TvPlayerActivity;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = TvApp.class)
public class NextEpisodeTest {
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
        System.setProperty("talbenex.player", "standin");
    }

    @Test
    public void skipsTheIntroAndStartsTheNextEpisode() throws Exception {
        MainActivity home = PlayerLaunch.home();
        // The intent ActionDispatcher (mode 0) builds for episode 1 (231) of "Lantern Street" (202).
        TvPlayerActivity activity = PlayerLaunch.open(home, "main/2", 202L, 231L, "Lantern Street · 1화", 202L, 212L, 0L, true);
        SubtitlePlaybackController viewModel = (SubtitlePlaybackController) activity.playerViewModel.getValue();
        Player player = viewModel.player.player;
        PlayerLaunch.waitUntil(player::isPlaying);
        assertTrue(player.isPlaying());
        ContentHost.Composition screen = ContentHost.of(activity);

        // Inside the intro (30 s to 90 s) the skip button shows; pressing it seeks to the intro's end.
        player.seekTo(40_000L);
        List<String> shown = settle(screen, "인트로 건너뛰기");
        assertTrue(shown.toString(), shown.contains("인트로 건너뛰기"));
        assertTrue(ComposeColorDefault.click());
        long position = player.getCurrentPosition();
        assertTrue(String.valueOf(position), position >= 90_000L && position < 91_000L);

        // From the credits (1320 s) episode 2 is offered with the countdown; pressing it plays episode 2.
        player.seekTo(1_320_000L);
        shown = settle(screen, "2화");
        assertTrue(shown.toString(), shown.contains("2화"));
        int countdown = viewModel.uiState.getValue().segmentPrompt.countdown;
        assertTrue(String.valueOf(countdown), countdown > 0 && countdown <= 10);
        int starts = server.MediaServer.playbackStarts.size();
        assertTrue(ComposeColorDefault.click());
        Map<String, Object> start = null;
        for (int i = 0; i < 330 && start == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
            List<Map<String, Object>> starts2 = server.MediaServer.playbackStarts;
            synchronized (starts2) {
                for (Map<String, Object> body : starts2.subList(starts, starts2.size())) {
                    if (((Number) body.get("media_id")).longValue() == 232L) start = body;
                }
            }
        }
        assertTrue(server.MediaServer.playbackStarts.toString(), start != null);
        assertEquals("Lantern Street · 2화", viewModel.uiState.getValue().title);
    }

    /** Lets the player's clock run on in half-second steps until text shows (10 s of waiting at most). */
    private static List<String> settle(ContentHost.Composition screen, String text) throws InterruptedException {
        List<String> shown = ShownText.of(screen.composer);
        for (int i = 0; i < 100 && !shown.contains(text); i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
            shown = ShownText.of(screen.composer);
        }
        return shown;
    }
}
