/*
 * The music home: a click on the header's 음악 tab shows the music library on its home route,
 * whose music home (MusicUtils.MusicTopSection over the music home's view model) loads the albums
 * last added to each music library from its server (the stand-in's stubs/server/data/albums.json:
 * the app's own and the friend's) and shows them under 새로 들어온 앨범, newest first, after the
 * recently played list and the chart (the first commit's section order); with the friend's server
 * down, the app's own new albums still show, without the section's error line.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talbenex.tv.MainActivity;
import com.talbenex.tv.TvApp;
import java.util.List;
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
public class MusicHomeTest {
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void musicTabShowsNewAlbums() throws Exception {
        TestServer.signIn();
        MusicLaunch.withoutService();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ContentHost.Composition composition = ContentHost.of(activity);
        List<String> shown = settle(composition, "음악");
        assertTrue(shown.toString(), shown.contains("음악"));
        ShownClicks.of(composition.composer).get("음악").invoke();
        shown = settle(composition, "Empty Rooms");
        assertTrue(shown.toString(), shown.contains("새로 들어온 앨범") && shown.contains("Empty Rooms") && shown.contains("Quiet Hours"));
        assertTrue(shown.toString(), shown.indexOf("Empty Rooms") < shown.indexOf("Quiet Hours"));
        // The friend's server's music library adds its own album, asked for on that server, in its
        // place by date among the others.
        shown = settle(composition, "Far Away");
        assertTrue(shown.toString(), shown.indexOf("Empty Rooms") < shown.indexOf("Far Away") && shown.indexOf("Far Away") < shown.indexOf("Quiet Hours"));
        // The recently played list and the chart (stubs/server/data/music-playlists.json).
        shown = settle(composition, "1. Morning");
        assertTrue(shown.toString(), shown.contains("최근 재생") && shown.indexOf("최근 재생") < shown.indexOf("Evening")
                && shown.contains("1. Morning") && shown.contains("2. Evening"));
        // Recently played and the chart come before the new albums; saved albums and artists show
        // only when there are some (the sample user has none).
        assertTrue(shown.toString(), shown.indexOf("2. Evening") < shown.indexOf("새로 들어온 앨범"));
        assertFalse(shown.toString(), shown.contains("찜한 앨범") || shown.contains("찜한 가수"));
    }

    @Test
    public void newAlbumsShowWhileAFriendsServerIsDown() throws Exception {
        TestServer.signIn();
        MusicLaunch.withoutService();
        server.MediaServer.unreachable.add("api.server.example");
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            ContentHost.Composition composition = ContentHost.of(activity);
            settle(composition, "음악");
            ShownClicks.of(composition.composer).get("음악").invoke();
            // The friend's library fails, the app's own albums still make the section, with no error line.
            List<String> shown = settle(composition, "Empty Rooms");
            assertTrue(shown.toString(), shown.contains("새로 들어온 앨범") && shown.contains("Empty Rooms")
                    && shown.contains("Quiet Hours") && !shown.contains("Far Away"));
            assertFalse(shown.toString(), shown.contains("불러오지 못했습니다.") || shown.contains("다시 시도"));
        } finally {
            server.MediaServer.unreachable.remove("api.server.example");
        }
    }

    /** Runs the main looper until text shows (10 s at most); the loads run on IO threads. */
    private static List<String> settle(ContentHost.Composition composition, String text) throws InterruptedException {
        List<String> shown = ShownText.of(composition.composer);
        for (int i = 0; i < 330 && !shown.contains(text); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
            shown = ShownText.of(composition.composer);
        }
        return shown;
    }
}
