/*
 * The Me tab (나): signed in as demo, a click on the header's 나 tab shows the settings screen
 * (SettingsScreenKt.showSettingsScreen) with its menu and the account section: the account's
 * username under 아이디, and the logout row. Focus on the menu's 재생 (the remote's arrows select a
 * section) shows the playback settings; a seek step and a default speed chosen there are saved for
 * the signed-in profile, and the next player takes them; Back closes the choices, and focus is back on that
 * option (OK opens its choices again). The 앱 정보 page's 업데이트 확인 checks for an update (the
 * server stand-in publishes none: 최신 버전입니다), and says so when the check fails.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talbenex.tv.MainActivity;
import com.talbenex.tv.TvApp;
import com.talbenex.tv.player.TvPlayerActivity;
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
public class SettingsTabTest {
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void meTabShowsSettings() throws Exception {
        TestServer.signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ContentHost.Composition composition = ContentHost.of(activity);
        // The tab bar shows once the session is in.
        List<String> shown = settle(composition, "나");
        assertTrue(shown.toString(), shown.contains("나") && ShownClicks.of(composition.composer).containsKey("나"));
        ShownClicks.of(composition.composer).get("나").invoke();
        shown = settle(composition, "demo");
        assertTrue(shown.toString(), shown.contains("demo") && shown.contains("아이디") && shown.contains("로그아웃"));
        assertTrue(shown.toString(), shown.contains("계정") && shown.contains("재생") && shown.contains("앱 정보"));
    }

    @Test
    public void seekStepChosenInSettingsIsSavedForTheProfile() throws Exception {
        AppContainer graph = ((TvApp) RuntimeEnvironment.getApplication()).getAppGraph();
        graph.preferences.prefs.edit().putString("username", "demo").commit();
        MainActivity home = PlayerLaunch.home();
        ContentHost.Composition composition = ContentHost.of(home);
        ShownClicks.of(composition.composer).get("나").invoke();
        settle(composition, "demo");
        ShownClicks.focusOf(composition.composer).get("재생").invoke();
        List<String> shown = settle(composition, "뒤로 이동");
        assertEquals("10초", shown.get(shown.indexOf("뒤로 이동") + 1));
        ShownClicks.of(composition.composer).get("뒤로 이동").invoke();
        settle(composition, "30초");
        ShownClicks.of(composition.composer).get("30초").invoke();
        ShadowLooper.idleMainLooper();
        shown = ShownText.of(composition.composer);
        assertEquals("30초", shown.get(shown.indexOf("뒤로 이동") + 1));
        assertEquals(30, graph.thumbnailCache.loadSettings("demo").seekBackSec);
        assertEquals(10, graph.thumbnailCache.loadSettings("other").seekBackSec);
        ShownClicks.of(composition.composer).get("기본 배속").invoke();
        settle(composition, "1.5x");
        ShownClicks.of(composition.composer).get("1.5x").invoke();
        ShadowLooper.idleMainLooper();
        // Back closes the choices without a pick, in the app.
        ShownClicks.of(composition.composer).get("뒤로 이동").invoke();
        settle(composition, "5초");
        home.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        shown = ShownText.of(composition.composer);
        assertTrue(shown.toString(), !shown.contains("5초") && shown.contains("뒤로 이동") && !home.isFinishing());
        // Focus is back on 뒤로 이동: OK opens its choices again, focused on the chosen one, which
        // OK picks (the choices close, 30초 stays).
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(ComposeColorDefault.click());
        shown = settle(composition, "5초");
        assertTrue(shown.toString(), shown.contains("5초"));
        assertTrue(ComposeColorDefault.click());
        ShadowLooper.idleMainLooper();
        shown = ShownText.of(composition.composer);
        assertTrue(shown.toString(), !shown.contains("5초") && "30초".equals(shown.get(shown.indexOf("뒤로 이동") + 1)));
        // On the 자막 page: yellow text on a 50% background.
        ShownClicks.focusOf(composition.composer).get("자막").invoke();
        settle(composition, "글자 색");
        ShownClicks.of(composition.composer).get("글자 색").invoke();
        settle(composition, "노란색");
        ShownClicks.of(composition.composer).get("노란색").invoke();
        ShadowLooper.idleMainLooper();
        ShownClicks.of(composition.composer).get("배경").invoke();
        settle(composition, "반투명 50%");
        ShownClicks.of(composition.composer).get("반투명 50%").invoke();
        ShadowLooper.idleMainLooper();

        // The next player of that profile reads it ("Night Train", as ActionDispatcher opens it).
        String player = System.getProperty("talbenex.player");
        System.setProperty("talbenex.player", "standin");
        try {
            TvPlayerActivity activity = PlayerLaunch.open(home, "main/1", 102L, 102L, "Night Train", 0L, 0L, 0L, false);
            SubtitlePlaybackController viewModel = (SubtitlePlaybackController) activity.playerViewModel.getValue();
            assertEquals(30, viewModel.playbackController.currentItem.seekBackSec);
            assertEquals(1.5f, viewModel.player.player.getPlaybackParameters().speed, 0.001f);
            CaptionStyle style = viewModel.uiState.getValue().style;
            assertEquals(0xFFFFEB3B, style.textColor);
            assertEquals(128 << 24, style.backgroundColor);
        } finally {
            if (player == null) {
                System.clearProperty("talbenex.player");
            } else {
                System.setProperty("talbenex.player", player);
            }
        }
    }

    @Test
    public void appInfoChecksForAnUpdate() throws Exception {
        TestServer.signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ContentHost.Composition composition = ContentHost.of(activity);
        settle(composition, "나");
        ShownClicks.of(composition.composer).get("나").invoke();
        settle(composition, "demo");
        ShownClicks.focusOf(composition.composer).get("앱 정보").invoke();
        settle(composition, "업데이트 확인");
        ShownClicks.of(composition.composer).get("업데이트 확인").invoke();
        List<String> shown = settle(composition, "최신 버전입니다");
        assertTrue(shown.toString(), shown.contains("최신 버전입니다"));

        // With the feed's host down, the check says it failed.
        server.MediaServer.unreachable.add("downloads.example");
        try {
            ShownClicks.of(composition.composer).get("업데이트 확인").invoke();
            shown = settle(composition, "업데이트를 확인하지 못했습니다");
            assertTrue(shown.toString(), shown.contains("업데이트를 확인하지 못했습니다"));
        } finally {
            server.MediaServer.unreachable.remove("downloads.example");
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
