/*
 * The Music tab: the open_music launch that the music service's notification (its session activity)
 * sends selects Music, at the start or in the running app, which composes the music library screen (LibraryScreen.provideLibraryState)
 * with its menu (SharedUtils.MainScreen: 홈, 음악 검색, 찜, 애창곡, 플레이리스트), whose tabs switch
 * the library's route; Back from an album leaves it.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.talbenex.tv.MainActivity;
import com.talbenex.tv.TvApp;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = TvApp.class)
public class MusicTabTest {
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void openMusicShowsMusicHome() throws Exception {
        MusicLaunch.withService(controller -> {
            // The intent the music service's session (its notification) opens the app with.
            Intent intent = Shadows.shadowOf(controller.get().session.getSessionActivity()).getSavedIntent();
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
            ContentHost.Composition composition = ContentHost.of(activity);
            List<String> shown = ShownText.of(composition.composer);
            for (int i = 0; i < 330 && !shown.contains("음악 검색"); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(30);
                shown = ShownText.of(composition.composer);
            }
            // The tab bar still shows over the library and its menu.
            assertTrue(shown.toString(), shown.contains("음악") && shown.containsAll(List.of("홈", "음악 검색", "찜", "애창곡", "플레이리스트")));
        });
    }

    @Test
    public void openMusicReachesTheRunningApp() throws Exception {
        TestServer.signIn();
        MusicLaunch.withoutService();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Composer composer = ContentHost.of(controller.get()).composer;
        PlayerLaunch.waitUntil(() -> ShownText.of(composer).contains("Garden Stories"));
        assertFalse(ShownText.of(composer).contains("음악 검색"));
        // The app is already open on home when the notification asks for the music.
        controller.newIntent(new Intent(controller.get(), MainActivity.class).putExtra("open_music", true));
        PlayerLaunch.waitUntil(() -> ShownText.of(composer).contains("음악 검색"));
        assertTrue(ShownText.of(composer).toString(), ShownText.of(composer).contains("음악 검색"));
    }

    @Test
    public void menuTabsSwitchRoutes() throws Exception {
        TestServer.signIn();
        MusicLaunch.withoutService();
        Composer composer = ContentHost.of(MusicLaunch.musicTab()).composer;
        PlayerLaunch.waitUntil(() -> ShownText.of(composer).contains("새로 들어온 앨범"));
        ShownClicks.of(composer).get("플레이리스트").invoke();
        PlayerLaunch.waitUntil(() -> ShownText.of(composer).contains("+ 만들기"));
        assertTrue(ShownText.of(composer).toString(), ShownText.of(composer).contains("+ 만들기")
                && !ShownText.of(composer).contains("새로 들어온 앨범"));
        ShownClicks.of(composer).get("홈").invoke();
        PlayerLaunch.waitUntil(() -> ShownText.of(composer).contains("새로 들어온 앨범"));
        assertTrue(ShownText.of(composer).toString(), ShownText.of(composer).contains("새로 들어온 앨범")
                && !ShownText.of(composer).contains("+ 만들기"));
    }

    /** Back from an album leaves it: the first commit's Back goes home, then sets the search flag. */
    @Test
    public void backFromAnAlbumLeavesIt() throws Exception {
        TestServer.signIn();
        MusicLaunch.withoutService();
        MainActivity activity = MusicLaunch.musicTab();
        Composer composer = ContentHost.of(activity).composer;
        PlayerLaunch.waitUntil(() -> ShownClicks.of(composer).containsKey("Quiet Hours"));
        ShownClicks.of(composer).get("Quiet Hours").invoke();
        PlayerLaunch.waitUntil(() -> ShownText.of(composer).contains("2. Evening") && !ShownText.of(composer).contains("새로 들어온 앨범"));
        // The album shows in place of the music home (whose chart also lists "2. Evening").
        assertFalse(ShownText.of(composer).toString(), ShownText.of(composer).contains("새로 들어온 앨범"));
        activity.getOnBackPressedDispatcher().onBackPressed();
        PlayerLaunch.waitUntil(() -> !ShownText.of(composer).contains("2. Evening"));
        assertFalse(ShownText.of(composer).toString(), ShownText.of(composer).contains("2. Evening"));
    }
}
