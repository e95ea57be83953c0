/*
 * The Series and Movies tabs: signed in, clicking a tab of the main screen's tab bar shows the
 * library browse screen (SubtitleContent.browse over CatalogViewModel), whose titles come from the
 * server stand-in's library pages (stubs/server/data/items.json), every page of a library, of the
 * library picked among those of the kind; an account with no libraries is told there is nothing yet.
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
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = TvApp.class)
public class BrowseTabTest {
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** Runs the main looper until every text shows and absent does not (10 s at most); returns what shows. */
    private static List<String> settle(ContentHost.Composition composition, String absent, String... texts) throws Exception {
        ShadowLooper.idleMainLooper();
        List<String> shown = ShownText.of(composition.composer);
        for (int i = 0; i < 330 && (!shown.containsAll(List.of(texts)) || shown.contains(absent)); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
            shown = ShownText.of(composition.composer);
        }
        return shown;
    }

    @Test
    public void seriesAndMoviesTabsShowLibraryTitles() throws Exception {
        TestServer.signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ContentHost.Composition composition = ContentHost.of(activity);
        settle(composition, null, "Garden Stories");

        // 시리즈: the tv library (Shows) lists its shows, all of them: with 60 more that sort first,
        // its own two come on the second page the app asks for. While that page fails, the
        // screen says the library could not be read, under the titles of the first.
        List<String> shown;
        for (int i = 1; i <= 60; i++) {
            server.MediaServer.extraItems.add(new java.util.LinkedHashMap<>(java.util.Map.of("id", 9000 + i, "library", 2, "type", "show",
                    "kind", "show", "title", String.format("Aa Show %02d", i))));
        }
        String failed = "이 라이브러리를 불러올 수 없습니다. 잠시 뒤 다시 시도해 주세요.";
        try {
            server.MediaServer.failing.add("offset=60");
            ShownClicks.of(composition.composer).get("시리즈").invoke();
            shown = settle(composition, "이어보기", "Aa Show 01", failed);
            assertTrue(shown.toString(), shown.contains(failed) && shown.contains("Aa Show 60") && !shown.contains("Garden Stories"));
            server.MediaServer.failing.clear();

            // 영화: the movie library (Movies) lists its films.
            ShownClicks.of(composition.composer).get("영화").invoke();
            shown = settle(composition, "이어보기", "Blue Harbour", "Night Train");
            assertTrue(shown.toString(), shown.contains("Blue Harbour") && shown.contains("Night Train") && !shown.contains("이어보기"));
            // Of its two libraries (Movies, and Friend's films on server 12), the 라이브러리 cell names
            // the one shown and opens the choice of them: a pick lists that library's films, and
            // says that it loads (the friend's server answering late) in place of the others.
            ShownClicks.of(composition.composer).get("Movies").invoke();
            settle(composition, null, "라이브러리", "Friend's films");
            server.MediaServer.slow.add("api.server.example");
            ShownClicks.of(composition.composer).get("Friend's films").invoke();
            shown = settle(composition, "Blue Harbour", "불러오고 있습니다…");
            assertTrue(shown.toString(), shown.contains("불러오고 있습니다…") && !shown.contains("Blue Harbour") && !shown.contains("Far Meadow"));
            server.MediaServer.slow.clear();
            shown = settle(composition, "Blue Harbour", "Far Meadow");
            assertTrue(shown.toString(), shown.contains("Far Meadow") && !shown.contains("Blue Harbour") && !shown.contains("라이브러리"));

            // Back on 시리즈, its shows are listed again, whole (by a new model of the tab).
            ShownClicks.of(composition.composer).get("시리즈").invoke();
            shown = settle(composition, "Blue Harbour", "Garden Stories", "Aa Show 01");
        } finally {
            server.MediaServer.failing.clear();
            server.MediaServer.slow.clear();
            server.MediaServer.extraItems.clear();
            LibraryCache.clear();
        }
        assertTrue(shown.toString(), shown.contains("시리즈") && shown.contains("Garden Stories") && shown.contains("Lantern Street")
                && shown.contains("Aa Show 60") && !shown.contains(failed) && !shown.contains("Blue Harbour"));
    }

    /**
     * An account whose library list the server gives empty: the home has nothing to show yet (not a
     * connection failure), and so has 영화, with no library of its kind (not a load that never ends).
     */
    @Test
    public void accountWithNoLibrariesIsToldThereIsNothingYet() throws Exception {
        server.MediaServer.unlistedLibraries.addAll(List.of("1", "2", "3", "6", "7"));
        try {
            TestServer.signIn();
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            ContentHost.Composition composition = ContentHost.of(activity);
            List<String> shown = settle(composition, null, "아직 표시할 작품이 없습니다.");
            assertTrue(shown.toString(), shown.contains("아직 표시할 작품이 없습니다."));
            ShownClicks.of(composition.composer).get("영화").invoke();
            shown = settle(composition, null, "아직 작품이 없습니다.");
            assertTrue(shown.toString(), shown.contains("아직 작품이 없습니다."));
        } finally {
            server.MediaServer.unlistedLibraries.clear();
            LibraryCache.clear();
        }
    }
}
