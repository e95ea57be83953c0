/*
 * Cast and person (J8): signed in, a Series title opens its detail (DetailTest's path); its
 * 출연·제작 tab lists the people the title's document names (metadata_sections, person_row), and
 * a click on one opens the person's page in place of the detail (ComposeBlock kind 7, then
 * PersonDetailModel from ArgBoundFunction kind 3, loaded by CoroutineTask kind 2). An actor key
 * lists the library's titles that name it (MediaRepository.loadLibraryData, the stand-in's
 * actor_ppkey list), or says there are none; a person without one is looked up by name (PersonSourcesLoader,
 * people/tmdb/{name}) with the works and other credits the server gives (newest first), and looked up again when
 * picked again after a failed lookup. Back closes the page; a work listed there opens its own
 * detail, also the title the page was opened from.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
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
public class PersonTest {
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void actorKeyListsTheLibrarysTitles() throws Exception {
        TestServer.signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ContentHost.Composition composition = castTab(activity);
        ShownClicks.of(composition.composer).get("Mina Park").invoke();
        List<String> shown = settle(composition, "Garden Stories", "Season 1");
        assertTrue(shown.toString(), shown.contains("Mina Park") && shown.contains("Garden Stories") && !shown.contains("Season 1")
                && !shown.contains("Jun Seo") && shown.contains("Lantern Street"));
        // A work opens its own detail in place of the page, which Back closes.
        ShownClicks.of(composition.composer).get("Lantern Street").invoke();
        shown = settle(composition, "Night Shift", null);
        assertTrue(shown.toString(), shown.contains("Night Shift") && !shown.contains("Mina Park"));
        activity.getOnBackPressedDispatcher().onBackPressed();
        shown = settle(composition, "Mina Park", "Night Shift");
        assertTrue(shown.toString(), shown.contains("Mina Park") && !shown.contains("Night Shift"));
        // So does the title the page was opened from: its own episodes, not the cast list it came through.
        ShownClicks.of(composition.composer).get("Garden Stories").invoke();
        shown = settle(composition, "Seeds", null);
        assertTrue(shown.toString(), shown.contains("Seeds") && !shown.contains("Mina Park"));
        activity.getOnBackPressedDispatcher().onBackPressed();
        settle(composition, "Mina Park", "Seeds");
        // Back returns to the title's cast list.
        activity.getOnBackPressedDispatcher().onBackPressed();
        shown = settle(composition, "Jun Seo", null);
        assertTrue(shown.toString(), shown.contains("Jun Seo") && shown.contains("Lee Han"));
        // An actor no title of the library lists: the page says there is nothing to watch.
        ShownClicks.of(composition.composer).get("Solo Kim").invoke();
        shown = settle(composition, "현재 볼 수 있는 출연작이 없습니다.", "Jun Seo");
        assertTrue(shown.toString(), shown.contains("현재 볼 수 있는 출연작이 없습니다."));
    }

    @Test
    public void personWithoutKeyIsLookedUpByName() throws Exception {
        TestServer.signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ContentHost.Composition composition = castTab(activity);
        // A lookup that failed is made again when the person is picked again after Back, as its message asks.
        server.MediaServer.unreachable.add("media.example");
        try {
            ShownClicks.of(composition.composer).get("Lee Han").invoke();
            assertTrue(settle(composition, "인물 정보를 불러오지 못했습니다. 돌아간 뒤 다시 선택해 주세요.", null)
                    .contains("인물 정보를 불러오지 못했습니다. 돌아간 뒤 다시 선택해 주세요."));
        } finally {
            server.MediaServer.unreachable.remove("media.example");
        }
        activity.getOnBackPressedDispatcher().onBackPressed();
        settle(composition, "Jun Seo", "인물 정보를 불러오지 못했습니다. 돌아간 뒤 다시 선택해 주세요.");
        ShownClicks.of(composition.composer).get("Lee Han").invoke();
        // The two crew credits of one title make one line, under its first job.
        List<String> shown = settle(composition, "2019-05-30 · Quiet Fields · Director", null);
        assertTrue(shown.toString(), shown.contains("Lee Han") && shown.contains("Garden Stories") && !shown.contains("Season 1")
                && !shown.contains("2019-05-30 · Quiet Fields · Writer") && shown.contains("2019-05-30 · Quiet Fields · Director"));
        // Newest first, cast and crew together: the 2012 role (a cast credit, listed first) comes after.
        assertTrue(shown.toString(), shown.indexOf("2019-05-30 · Quiet Fields · Director") < shown.indexOf("2012-03-01 · Early Spring · Himself"));
        // Back on the cast list, its button (shown selected) pressed again leaves it for the episodes.
        activity.getOnBackPressedDispatcher().onBackPressed();
        settle(composition, "Jun Seo", null);
        ShownClicks.of(composition.composer).get("출연·제작").invoke();
        shown = settle(composition, "Seeds", "Jun Seo");
        assertTrue(shown.toString(), shown.contains("Seeds") && !shown.contains("Jun Seo"));
    }

    /** Signed in: 시리즈, Garden Stories, then its 출연·제작 tab, which lists the cast and crew. */
    private static ContentHost.Composition castTab(MainActivity activity) throws InterruptedException {
        ContentHost.Composition composition = ContentHost.of(activity);
        settle(composition, "시리즈", null);
        ShownClicks.of(composition.composer).get("시리즈").invoke();
        settle(composition, "Garden Stories", "이어보기");
        ShownClicks.of(composition.composer).get("Garden Stories").invoke();
        List<String> shown = settle(composition, "출연·제작", null);
        assertNotNull(shown.toString(), ShownClicks.of(composition.composer).get("출연·제작"));
        ShownClicks.of(composition.composer).get("출연·제작").invoke();
        // The crew entry's role comes translated (Director: 감독).
        shown = settle(composition, "Mina Park", null);
        assertTrue(shown.toString(), shown.contains("Jun Seo") && shown.contains("Lee Han") && shown.contains("감독"));
        return composition;
    }

    /** Runs the main looper until text shows and absent does not (10 s at most); the loads run on IO threads. */
    private static List<String> settle(ContentHost.Composition composition, String text, String absent) throws InterruptedException {
        ShadowLooper.idleMainLooper();
        List<String> shown = ShownText.of(composition.composer);
        for (int i = 0; i < 330 && (!shown.contains(text) || shown.contains(absent)); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
            shown = ShownText.of(composition.composer);
        }
        return shown;
    }
}
