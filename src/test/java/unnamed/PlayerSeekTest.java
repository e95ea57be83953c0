/*
 * Remote seek keys: while a title plays, the player surface has focus and three presses of the
 * right key reach the player screen's key handler; the SeekController gathers them into one seek
 * by three forward increments, made once the presses have settled (450 ms). A left press goes back
 * by the back increment, and near the start to the start. Back right after the presses sends their
 * seek before the player closes.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import androidx.media3.common.Player;
import com.talbenex.tv.MainActivity;
import com.talbenex.tv.TvApp;
import com.talbenex.tv.player.TvPlayerActivity;
import java.util.concurrent.TimeUnit;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = TvApp.class)
public class PlayerSeekTest {
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
        System.setProperty("talbenex.player", "standin");
    }

    @Test
    public void rightKeysSeekOnceBySum() throws Exception {
        TestServer.signIn();
        // The home screen loads the library list the player looks the title's library up in.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 330 && !ShownText.of(ContentHost.of(home).composer).contains("Garden Stories"); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
        }
        // The intent ActionDispatcher (mode 0) builds for "Blue Harbour" (metadata 101).
        Intent intent = new Intent(home, TvPlayerActivity.class).putExtra("source", "main")
                .putExtra("library", "main/1").putExtra("view_item", 101L)
                .putExtra("metadata", 101L).putExtra("title", "Blue Harbour")
                .putExtra("show", 0L).putExtra("season", 0L)
                .putExtra("part", 0L).putExtra("from_start", false)
                .putExtra("admin", false);
        TvPlayerActivity activity = Robolectric.buildActivity(TvPlayerActivity.class, intent).setup().get();
        Player player = ((SubtitlePlaybackController) activity.playerViewModel.getValue()).player.player;
        for (int i = 0; i < 330 && !player.isPlaying(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
        }
        assertTrue(player.isPlaying());
        long before = player.getCurrentPosition();
        for (int i = 0; i < 3; i++) {
            assertTrue(ComposeColorDefault.key(new KeyEventWrapper(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))));
            assertTrue(ComposeColorDefault.key(new KeyEventWrapper(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT))));
        }
        // Nothing is sought while the presses come in.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        long waiting = player.getCurrentPosition();
        assertTrue(before + " -> " + waiting, waiting < before + 1_000L);
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        long target = before + 3 * player.getSeekForwardIncrement();
        long after = player.getCurrentPosition();
        assertTrue(before + " -> " + after, after >= target && after < target + 1_000L);

        // A left press seeks back by the back increment; near the start, to the start.
        for (long from : new long[] {after, 2_000L}) {
            player.seekTo(from);
            assertTrue(ComposeColorDefault.key(new KeyEventWrapper(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT))));
            assertTrue(ComposeColorDefault.key(new KeyEventWrapper(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT))));
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            long expected = Math.max(0L, from - player.getSeekBackIncrement());
            long backed = player.getCurrentPosition();
            assertTrue(from + " -> " + backed, backed >= expected && backed < expected + 1_000L);
        }

        // Back at once after the presses sends their seek first, so the player closes (and reports)
        // at the position sought.
        long start = player.getCurrentPosition();
        for (int i = 0; i < 3; i++) {
            assertTrue(ComposeColorDefault.key(new KeyEventWrapper(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))));
            assertTrue(ComposeColorDefault.key(new KeyEventWrapper(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT))));
        }
        activity.getOnBackPressedDispatcher().onBackPressed();
        long left = player.getCurrentPosition();
        assertTrue(start + " -> " + left, activity.isFinishing() && left >= start + 3 * player.getSeekForwardIncrement());
    }
}
