/*
 * The Me tab (나): signed in as demo, a click on the header's 나 tab shows the settings screen
 * (SettingsScreenKt.showSettingsScreen) with its menu and the account section: the account's
 * username under 아이디, and the logout row.
 */
package unnamed;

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
        assertTrue(shown.toString(), ShownClicks.of(composition.composer).containsKey("나"));
        ShownClicks.of(composition.composer).get("나").invoke();
        shown = settle(composition, "demo");
        assertTrue(shown.toString(), shown.contains("demo") && shown.contains("아이디") && shown.contains("로그아웃"));
        assertTrue(shown.toString(), shown.contains("계정") && shown.contains("재생") && shown.contains("앱 정보"));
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
