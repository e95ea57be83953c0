/*
 * The Music tab: an open_music launch (as the music notification sends it) selects Music, which
 * composes the music library screen (LibraryScreen.provideLibraryState) with its bottom bar on the
 * library's root route, "home".
 */
package unnamed;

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
import org.robolectric.RuntimeEnvironment;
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
        TestServer.signIn();
        MusicLaunch.withoutService();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("open_music", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ContentHost.Composition composition = ContentHost.of(activity);
        List<String> shown = ShownText.of(composition.composer);
        for (int i = 0; i < 330 && !shown.contains("home"); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
            shown = ShownText.of(composition.composer);
        }
        // The tab bar still shows over the library, whose bottom bar marks its home route.
        assertTrue(shown.toString(), shown.contains("음악") && shown.contains("home"));
    }
}
