/*
 * A title's detail: signed in, the 시리즈 tab lists the tv library's shows (SubtitleContent.browse);
 * a click on a show resolves it (MediaRepository.resolveItem) and opens its detail, whose
 * EpisodesViewModel loads the show, its seasons and the first season's episodes with their
 * progress from the server stand-in (stubs/server/data/items.json, continue-watching.json); the
 * episode started and not finished offers its resume, whose click starts the player on it, as an
 * episode's row does for that episode, and coming back from the player asks for the progress again; another
 * season's click lists its own episodes (one watched to the end offers no resume; a season that
 * fails to load says so, and one already loaded shows again without a request), and Back closes the detail. A movie with a saved position offers its resume with the
 * minutes left (read again back from the player), and 처음부터 plays it from its start; a movie
 * never started plays with 재생.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.talbenex.tv.MainActivity;
import com.talbenex.tv.TvApp;
import com.talbenex.tv.player.TvPlayerActivity;
import android.content.Intent;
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
public class DetailTest {
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void clickOnAShowOpensItsEpisodes() throws Exception {
        TestServer.signIn();
        org.robolectric.android.controller.ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ContentHost.Composition composition = ContentHost.of(activity);
        List<String> shown = settle(composition, "시리즈", null);
        assertNotNull(shown.toString(), ShownClicks.of(composition.composer).get("시리즈"));
        ShownClicks.of(composition.composer).get("시리즈").invoke();
        // The home's 이어보기 row (which also names the show) gives way to the library's page.
        shown = settle(composition, "Garden Stories", "이어보기");
        assertTrue(shown.toString(), shown.contains("Garden Stories") && !shown.contains("이어보기") && !shown.contains("Seeds"));
        ShownClicks.of(composition.composer).get("Garden Stories").invoke();
        shown = settle(composition, "Seeds", null);
        assertTrue(shown.toString(), shown.contains("Garden Stories") && shown.contains("Season 1") && shown.contains("Seeds")
                && shown.contains("Roots"));
        // The line under the title: series, year and the episodes out so far (an empty rating is left out);
        // a series offers no 처음부터 of its own (its episodes are played).
        assertTrue(shown.toString(), shown.contains("시리즈 · 2024 · 4화까지 공개") && shown.contains("재생") && !shown.contains("처음부터"));
        // Episode 221 (1화 Seeds) stands at 40% in the progress the server gives.
        shown = settle(composition, "\u25b6 1화 이어보기", null);
        ShownClicks.of(composition.composer).get("\u25b6 1화 이어보기").invoke();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(shown.toString(), started);
        assertEquals(TvPlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(221L, started.getLongExtra("metadata", 0L));
        assertEquals(211L, started.getLongExtra("season", 0L));
        assertEquals(201L, started.getLongExtra("show", 0L));
        // Back from the player, the season's progress is asked for again.
        int queries = server.MediaServer.progressQueries.size();
        controller.pause().resume();
        PlayerLaunch.waitUntil(() -> server.MediaServer.progressQueries.size() > queries);
        List<String> asked = new java.util.ArrayList<>(server.MediaServer.progressQueries);
        assertEquals(List.of("221,222"), asked.subList(queries, asked.size()));
        // Another episode's row (2화 Roots) plays that episode.
        ShownClicks.of(composition.composer).get("2화").invoke();
        started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(shown.toString(), started);
        assertEquals(222L, started.getLongExtra("metadata", 0L));
        assertEquals(211L, started.getLongExtra("season", 0L));
    }

    @Test
    public void anotherSeasonListsItsEpisodes() throws Exception {
        MainActivity activity = signedIn();
        ContentHost.Composition composition = openTitle(activity, "시리즈", "Garden Stories");
        settle(composition, "Seeds", null);
        // A season that fails to load (its server down) says so.
        String failed = "회차를 불러오지 못했습니다. 잠시 뒤 다시 시도해 주세요.";
        List<String> shown;
        server.MediaServer.unreachable.add("media.example");
        try {
            ShownClicks.of(composition.composer).get("Season 2").invoke();
            shown = settle(composition, failed, null);
        } finally {
            server.MediaServer.unreachable.clear();
        }
        assertTrue(shown.toString(), shown.contains(failed) && !shown.contains("Seeds"));
        ShownClicks.of(composition.composer).get("Season 1").invoke();
        settle(composition, "Seeds", failed);
        ShownClicks.of(composition.composer).get("Season 2").invoke();
        shown = settle(composition, "Blossoms", "Seeds");
        assertTrue(shown.toString(), shown.contains("Blossoms") && !shown.contains("Seeds") && !shown.contains("Roots"));
        // Its 1화 Blossoms was watched to the end: no resume is offered for it, and 재생 plays the
        // next one (2화 Petals).
        assertFalse(shown.toString(), shown.stream().anyMatch(text -> text.endsWith(" 이어보기")));
        ShownClicks.of(composition.composer).get("재생").invoke();
        assertEquals(224L, shadowOf(activity).getNextStartedActivity().getLongExtra("metadata", 0L));
        // Back on a season already loaded, its episodes show again without asking the server.
        int queries = server.MediaServer.progressQueries.size();
        ShownClicks.of(composition.composer).get("Season 1").invoke();
        shown = settle(composition, "Seeds", "Blossoms");
        assertTrue(shown.toString(), shown.contains("Seeds") && !shown.contains("Blossoms"));
        assertEquals(queries, server.MediaServer.progressQueries.size());
        // Back closes the detail: the library's page again, in the app.
        activity.getOnBackPressedDispatcher().onBackPressed();
        shown = settle(composition, "Garden Stories", "Blossoms");
        assertTrue(shown.toString(), shown.contains("Garden Stories") && !shown.contains("Blossoms") && !activity.isFinishing());
        // A show never started (Lantern Street, whose episodes NextEpisodeTest may have played
        // before in this run) offers no resume of its first episode.
        server.MediaServer.reportedProgress.keySet().removeAll(java.util.List.of("231", "232"));
        // Its 재생 plays its lowest numbered episode, here a 0화 listed last.
        server.MediaServer.extraItems.add(new java.util.LinkedHashMap<>(java.util.Map.of("id", 230, "library", 2, "type", "episode",
                "show", 202, "season", 212, "index", 0, "title", "Before Dawn")));
        try {
            ShownClicks.of(composition.composer).get("Lantern Street").invoke();
            shown = settle(composition, "Before Dawn", null);
        } finally {
            server.MediaServer.extraItems.clear();
        }
        assertFalse(shown.toString(), shown.stream().anyMatch(text -> text.endsWith(" 이어보기")));
        ShownClicks.of(composition.composer).get("재생").invoke();
        assertEquals(230L, shadowOf(activity).getNextStartedActivity().getLongExtra("metadata", 0L));
    }

    @Test
    public void movieOffersItsResume() throws Exception {
        TestServer.signIn();
        org.robolectric.android.controller.ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ContentHost.Composition composition = openTitle(activity, "영화", "Blue Harbour");
        // Blue Harbour (101) has a saved position in the progress the server gives.
        PlayerLaunch.waitUntil(() -> ShownText.of(composition.composer).stream().anyMatch(text -> text.startsWith("\u25b6 이어보기")));
        List<String> shown = ShownText.of(composition.composer);
        String resume = shown.stream().filter(text -> text.startsWith("\u25b6 이어보기")).findFirst().orElse(null);
        assertNotNull(shown.toString(), resume);
        // The minutes left of the 100-minute film (other tests move its saved position).
        int left = Integer.parseInt(resume.replaceAll("\\D", ""));
        assertTrue(resume, resume.matches("\u25b6 이어보기 · \\d+분 남음") && left > 0 && left <= 100);
        ShownClicks.of(composition.composer).get(resume).invoke();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(shown.toString(), started);
        assertEquals(101L, started.getLongExtra("metadata", 0L));
        assertFalse(started.getBooleanExtra("from_start", true));
        // The player reported 90 of the 100 minutes: back from it, the resume is read again.
        java.util.Map<String, Object> before = server.MediaServer.reportedProgress.put("101",
                java.util.Map.of("metadata_item_id", 101, "position_ms", 5_400_000L, "duration_ms", 6_000_000L));
        try {
            controller.pause().resume();
            shown = settle(composition, "\u25b6 이어보기 · 10분 남음", null);
            assertTrue(shown.toString(), shown.contains("\u25b6 이어보기 · 10분 남음"));
        } finally {
            if (before == null) server.MediaServer.reportedProgress.remove("101");
            else server.MediaServer.reportedProgress.put("101", before);
        }

        ShownClicks.of(composition.composer).get("처음부터").invoke();
        started = shadowOf(activity).getNextStartedActivity();
        assertEquals(101L, started.getLongExtra("metadata", 0L));
        assertTrue(started.getBooleanExtra("from_start", false));
    }

    @Test
    public void movieNeverStartedPlaysFromTheDetail() throws Exception {
        int queries = server.MediaServer.progressQueries.size();
        MainActivity activity = signedIn();
        ContentHost.Composition composition = openTitle(activity, "영화", "Paper Moon");
        settle(composition, "재생", null);
        // Its versions are listed, each named by resolution, audio and subtitles, with a warning for a
        // codec this device has no decoder for; the 4K one picked, 재생 plays that part. Once its
        // progress has been asked for (after the versions), no resume is offered.
        List<String> shown = settle(composition, "4K · 영어 음성 · 끊길 수 있음", null);
        for (int i = 0; i < 330 && !new java.util.ArrayList<>(server.MediaServer.progressQueries).subList(queries,
                server.MediaServer.progressQueries.size()).contains("104"); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
        }
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
        }
        shown = ShownText.of(composition.composer);
        assertTrue(server.MediaServer.progressQueries.toString(), new java.util.ArrayList<>(server.MediaServer.progressQueries)
                .subList(queries, server.MediaServer.progressQueries.size()).contains("104"));
        assertFalse(shown.toString(), shown.stream().anyMatch(text -> text.startsWith("\u25b6 이어보기")));
        assertTrue(shown.toString(), shown.contains("1080p · 한국어 음성 · 한국어 자막") && shown.contains("4K · 영어 음성 · 끊길 수 있음"));
        ShownClicks.of(composition.composer).get("4K · 영어 음성 · 끊길 수 있음").invoke();
        ShadowLooper.idleMainLooper();
        ShownClicks.of(composition.composer).get("재생").invoke();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(shown.toString(), started);
        assertEquals(TvPlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(104L, started.getLongExtra("metadata", 0L));
        assertEquals(1042L, started.getLongExtra("part", 0L));
    }

    /** The main screen, signed in. */
    private static MainActivity signedIn() {
        TestServer.signIn();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The tab's library page, then a click on the title: its detail opens. */
    private static ContentHost.Composition openTitle(MainActivity activity, String tab, String title) throws InterruptedException {
        ContentHost.Composition composition = ContentHost.of(activity);
        settle(composition, tab, null);
        ShownClicks.of(composition.composer).get(tab).invoke();
        // The home's 이어보기 row (which may also name the title) gives way to the library's page.
        settle(composition, title, "이어보기");
        ShownClicks.of(composition.composer).get(title).invoke();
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
