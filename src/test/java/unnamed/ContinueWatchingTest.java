/*
 * Continue watching: signed in, the home screen's 이어보기 row shows the account's entries from the
 * server stand-in (stubs/server/data/continue-watching.json), the most recently played first
 * whichever server they come from, each card with its poster from that server; a click on a card opens its panel (Closeables.AlbumDetailSection;
 * Back closes it), whose 이어보기에서 제거 has the server hide the entry (the home says so when it
 * cannot) and whose 작품 정보
 * resumes the entry (ActionDispatcher kind 1) and starts TvPlayerActivity with
 * the entry's server, library, view item and metadata (ActionDispatcher kind 0); a friend's title
 * resumes in that friend's shared library, and an episode within its show and season; a friend's
 * entry of a library the account no longer lists is left out. With a server
 * down the home says so, and with all of them down a reload keeps the stored home (home.json). The
 * library list that the home loads is fetched once for all who ask together; one that waited for a
 * fetch given up fetches it itself.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.talbenex.tv.MainActivity;
import com.talbenex.tv.TvApp;
import com.talbenex.tv.player.TvPlayerActivity;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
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
public class ContinueWatchingTest {
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** The chart's row (인기 TOP 10) would repeat the row's titles: the chart is left out here. */
    @Before
    public void noChart() {
        server.MediaServer.failing.add("auth/service/rankings");
    }

    @After
    public void chartBack() {
        server.MediaServer.failing.clear();
    }

    @Test
    public void cardResumesInPlayer() throws Exception {
        TestServer.signIn();
        int assets = server.MediaServer.assetRequests.size();
        org.robolectric.android.controller.ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ContentHost.Composition composition = ContentHost.of(activity);
        // The cards show their posters, each from its entry's server: Far Meadow's from the friend's, with its token.
        java.util.function.Supplier<java.util.List<String>> posters = () -> {
            synchronized (server.MediaServer.assetRequests) {
                return new java.util.ArrayList<>(server.MediaServer.assetRequests.subList(assets, server.MediaServer.assetRequests.size()));
            }
        };
        PlayerLaunch.waitUntil(() -> posters.get().containsAll(java.util.List.of("posters/blue.png", "posters/blue.png with credentials")));
        assertTrue(posters.get().toString(), posters.get().containsAll(java.util.List.of("posters/blue.png", "posters/blue.png with credentials")));
        // The movie's card in the 이어보기 row opens its panel, which Back closes.
        clickWhenShown(composition, "Blue Harbour");
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertFalse(activity.isFinishing() || ShownText.of(composition.composer).contains("작품 정보"));
        clickWhenShown(composition, "Blue Harbour");
        // The panel opens with 작품 정보 focused: OK presses it.
        clickWhenShown(composition, "이어보기에서 제거", null);
        assertTrue(ComposeColorDefault.click());
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no activity started", started);
        assertEquals(TvPlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(101L, started.getLongExtra("metadata", 0L));
        assertEquals(101L, started.getLongExtra("view_item", 0L));
        assertEquals("main", started.getStringExtra("source"));
        assertEquals("main/1", started.getStringExtra("library"));
        assertEquals("Blue Harbour", started.getStringExtra("title"));

        // The row lists both servers' entries, the most recently played first: the friend's Far
        // Meadow (played on the 16th, 22:00) between the home server's Garden Stories and Blue Harbour.
        java.util.List<String> shown = ShownText.of(composition.composer);
        assertTrue(shown.toString(), shown.indexOf("Garden Stories") < shown.indexOf("Far Meadow")
                && shown.indexOf("Far Meadow") < shown.indexOf("Blue Harbour"));
        // A friend's title (Far Meadow, of server 12's shared library) resumes from that library.
        clickWhenShown(composition, "Far Meadow");
        clickWhenShown(composition, "작품 정보");
        started = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no activity started", started);
        assertEquals(601L, started.getLongExtra("metadata", 0L));
        assertEquals("peer:12:6", started.getStringExtra("source"));
        assertEquals("peer/12/6", started.getStringExtra("library"));

        // An episode resumes as that episode within its show and season (where the player finds
        // the season's other episodes).
        clickWhenShown(composition, "Garden Stories");
        clickWhenShown(composition, "작품 정보");
        started = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no activity started", started);
        assertEquals(221L, started.getLongExtra("metadata", 0L));
        assertEquals(201L, started.getLongExtra("show", 0L));
        assertEquals(211L, started.getLongExtra("season", 0L));
        assertEquals("main/2", started.getStringExtra("library"));
        assertEquals("Garden Stories · 1화", started.getStringExtra("title"));

        // Back from the player (the activity resumes), the row is asked for again: Blue Harbour,
        // watched to its end meanwhile, has left it.
        server.MediaServer.hiddenContinueWatching.add("101");
        java.nio.file.Path rows = TestServer.data.resolve("continue-watching.json");
        String before = new String(java.nio.file.Files.readAllBytes(rows), java.nio.charset.StandardCharsets.UTF_8);
        try {
            controller.pause().stop().restart().start().resume();
            for (int i = 0; i < 330 && ShownText.of(composition.composer).contains("Blue Harbour"); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(30);
            }
            shown = ShownText.of(composition.composer);
            assertTrue(shown.toString(), shown.contains("Garden Stories") && !shown.contains("Blue Harbour"));
            // 이어보기에서 제거 that the server turns away keeps the entry and says so; taken, the
            // entry leaves the row.
            String failed = "이어보기에서 제거하지 못했습니다. 잠시 뒤 다시 시도해 주세요.";
            server.MediaServer.failing.add("/hide");
            clickWhenShown(composition, "Garden Stories");
            clickWhenShown(composition, "이어보기에서 제거");
            waitUntilShown(composition, failed);
            server.MediaServer.failing.remove("/hide");
            assertTrue(ShownText.of(composition.composer).contains("Garden Stories"));
            // Taken while a reload runs (the friend's server answers late), the entry stays out once
            // that reload, which read the main server's list before, with the row's newer progress,
            // ends.
            java.nio.file.Files.write(rows, before.replace("\"position_ms\": 600000", "\"position_ms\": 660000")
                    .getBytes(java.nio.charset.StandardCharsets.UTF_8));
            server.MediaServer.slow.add("api.server.example");
            controller.pause().stop().restart().start().resume();
            for (int i = 0; i < 10; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(30);
            }
            HomeViewModel home = new androidx.lifecycle.ViewModelProvider(SessionViewModels.of(activity)).get(HomeViewModel.class);
            clickWhenShown(composition, "Garden Stories");
            clickWhenShown(composition, "이어보기에서 제거");
            for (int i = 0; i < 330 && ShownText.of(composition.composer).contains("Garden Stories"); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(30);
            }
            assertTrue(home.loadJob.isActive());
            PlayerLaunch.waitUntil(() -> !home.loadJob.isActive());
            ShadowLooper.idleMainLooper();
            shown = ShownText.of(composition.composer);
            assertTrue(shown.toString(), shown.contains("Far Meadow") && !shown.contains("Garden Stories") && !shown.contains(failed));
            assertTrue(server.MediaServer.hiddenContinueWatching.toString(), server.MediaServer.hiddenContinueWatching.contains("221"));
            // Nor does the next reload show it again from the stored home while it runs.
            controller.pause().stop().restart().start().resume();
            for (int i = 0; i < 20 && home.loadJob.isActive(); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(30);
                shown = ShownText.of(composition.composer);
                assertTrue(shown.toString(), shown.contains("Far Meadow") && !shown.contains("Garden Stories"));
            }
        } finally {
            server.MediaServer.failing.remove("/hide");
            server.MediaServer.hiddenContinueWatching.clear();
            server.MediaServer.slow.clear();
            java.nio.file.Files.write(rows, before.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
    }

    @Test
    public void friendsEntryOfAnUnlistedLibraryIsLeftOut() throws Exception {
        TestServer.signIn();
        // The friend's films (library 6, of Far Meadow) are gone from the account's library list;
        // the friend's server (still listed with its music) keeps Far Meadow in its own list.
        server.MediaServer.unlistedLibraries.add("6");
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            ContentHost.Composition composition = ContentHost.of(activity);
            // The home's model is in the account's store once the home shows.
            waitUntilShown(composition, "Blue Harbour");
            HomeViewModel home = new androidx.lifecycle.ViewModelProvider(SessionViewModels.of(activity)).get(HomeViewModel.class);
            PlayerLaunch.waitUntil(() -> (home.loadJob == null || !home.loadJob.isActive())
                    && (home.refreshJob == null || !home.refreshJob.isActive()));
            ShadowLooper.idleMainLooper();
            java.util.List<String> shown = ShownText.of(composition.composer);
            assertTrue(shown.toString(), shown.contains("Garden Stories") && !shown.contains("Far Meadow"));
        } finally {
            server.MediaServer.unlistedLibraries.remove("6");
        }
    }

    /**
     * With the friend's server down (api.server.example), the home still shows the main server's
     * entries and says that some libraries could not be reached; with every server down, a reload
     * says the home cannot be loaded and keeps the stored home (home.json).
     */
    @Test
    public void homeSaysWhenAServerCouldNotBeReached() throws Exception {
        // The chart shows here: with every server down, its last answer is not shown either.
        server.MediaServer.failing.remove("auth/service/rankings");
        TestServer.signIn();
        server.MediaServer.unreachable.add("api.server.example");
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            ContentHost.Composition composition = ContentHost.of(activity);
            waitUntilShown(composition, "일부 라이브러리의 홈 연결을 확인할 수 없습니다.");
            assertTrue(ShownText.of(composition.composer).contains("Blue Harbour"));

            // With every server down (the new-episode row's notices too), a reload says the home
            // cannot be loaded, and the stored home stays.
            HomeViewModel home = new androidx.lifecycle.ViewModelProvider(SessionViewModels.of(activity)).get(HomeViewModel.class);
            // The start's own loads end first (a reload while one runs is skipped).
            PlayerLaunch.waitUntil(() -> (home.loadJob == null || !home.loadJob.isActive())
                    && (home.refreshJob == null || !home.refreshJob.isActive()));
            server.MediaServer.unreachable.add("media.example");
            home.refresh();
            home.load();
            waitUntilShown(composition, "홈을 불러올 수 없습니다. 인터넷 연결을 확인해 주세요.");
            java.io.File stored = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "cache/home.json");
            String text = new String(java.nio.file.Files.readAllBytes(stored.toPath()), java.nio.charset.StandardCharsets.UTF_8);
            assertTrue(text, text.contains("Blue Harbour"));
        } finally {
            server.MediaServer.unreachable.clear();
        }
    }

    /**
     * The library list is fetched once for all who ask at the same time (PageRepository.fetchPage):
     * when the one fetching gives up (its screen goes; the app's server slow), another that waited
     * for it, on the same main thread, fetches the list itself.
     */
    @Test
    public void libraryListFetchGivenUpLetsItsWaiterFetch() throws Exception {
        TestServer.signIn();
        PageRepository libraries = ((TvApp) RuntimeEnvironment.getApplication()).getAppGraph().librariesRepository;
        boolean[] stuck = {false};
        // A fetch given up but still installed keeps its waiter looping on the main thread: cleared
        // from here, so that the test ends and says so.
        Thread watchdog = new Thread(() -> {
            try {
                Thread.sleep(10_000L);
            } catch (InterruptedException e) {
                return;
            }
            synchronized (libraries) {
                if (libraries.getInFlight() != null && libraries.getInFlight().isCompleted()) {
                    stuck[0] = true;
                    libraries.setInFlight(null);
                }
            }
        });
        kotlinx.coroutines.CoroutineScope main = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                kotlinx.coroutines.Dispatchers.getMain().getImmediate());
        kotlinx.coroutines.Deferred<Object> waiter;
        server.MediaServer.slow.add("media.example");
        try {
            kotlinx.coroutines.Job fetching = kotlinx.coroutines.BuildersKt.launch(main, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> libraries.fetchPage((kotlin.coroutines.Continuation) continuation));
            PlayerLaunch.waitUntil(() -> libraries.getInFlight() != null);
            waiter = kotlinx.coroutines.BuildersKt.async(main, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> libraries.fetchPage((kotlin.coroutines.Continuation) continuation));
            fetching.cancel(null);
            watchdog.start();
            PlayerLaunch.waitUntil(waiter::isCompleted);
        } finally {
            server.MediaServer.slow.remove("media.example");
            watchdog.interrupt();
        }
        assertFalse(stuck[0]);
        assertNotNull(waiter.getCompleted());
    }

    private static void waitUntilShown(ContentHost.Composition composition, String text) throws InterruptedException {
        for (int i = 0; i < 330 && !ShownText.of(composition.composer).contains(text); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
        }
        assertTrue(text + " not shown: " + ShownText.of(composition.composer), ShownText.of(composition.composer).contains(text));
    }

    /** Runs the main looper until a control with label is shown (10 s at most; loads run on IO threads), then clicks it. */
    private static void clickWhenShown(ContentHost.Composition composition, String label) throws InterruptedException {
        clickWhenShown(composition, label, label);
    }

    /** Waits until label is shown, then presses click (the label's own when click is label, none when null). */
    private static void clickWhenShown(ContentHost.Composition composition, String label, String click) throws InterruptedException {
        Map<String, Action> clicks = ShownClicks.of(composition.composer);
        for (int i = 0; i < 330 && !clicks.containsKey(label); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
            clicks = ShownClicks.of(composition.composer);
        }
        assertTrue(label + " not shown: " + ShownText.of(composition.composer), clicks.containsKey(label));
        if (click != null) {
            clicks.get(click).invoke();
        }
        ShadowLooper.idleMainLooper();
    }
}
