/*
 * The update-required gate (M4): a server whose oldest accepted version is newer than this app
 * answers its requests with HTTP 426 (the sign-in's, and here, raised while the app runs, the next
 * tab's), so the login gate shows the update-required screen with the minimum version; its button
 * checks for a newer build through the app's update manager, and with no published feed the screen
 * sends the user to the download page.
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
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TvApp.class)
public class UpdateRequiredTest {
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void olderAppIsToldToUpdate() throws Exception {
        try {
            TestServer.signIn();
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            ContentHost.Composition composition = ContentHost.of(activity);
            PlayerLaunch.waitUntil(() -> ShownClicks.of(composition.composer).containsKey("시리즈"));
            server.MediaServer.minClientVersion = "9.0.0";
            ShownClicks.of(composition.composer).get("시리즈").invoke();
            PlayerLaunch.waitUntil(() -> ShownText.of(composition.composer).contains("업데이트가 필요합니다 (최소 9.0.0, 지금 2.3.1)"));
            List<String> shown = ShownText.of(composition.composer);
            assertTrue(shown.toString(), shown.contains("업데이트가 필요합니다 (최소 9.0.0, 지금 2.3.1)"));

            ShownClicks.of(composition.composer).get("업데이트").invoke();
            PlayerLaunch.waitUntil(() -> ShownText.of(composition.composer).contains("다운로드 페이지에서 받아 주세요"));
            shown = ShownText.of(composition.composer);
            assertTrue(shown.toString(), shown.contains("다운로드 페이지에서 받아 주세요"));
        } finally {
            server.MediaServer.minClientVersion = null;
            // A 426 answered just before is recorded as it arrives: the state is cleared after those.
            Thread.sleep(1000);
            ApiErrors.state.setValue(null);
        }
    }
}
