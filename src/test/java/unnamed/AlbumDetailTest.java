/*
 * An album's page: on the 음악 tab's home, a click on a new album's card (Quiet Hours) opens its
 * album route, whose page loads the album's tracks from the server stand-in
 * (libraries/{n}/albums/{id}/tracks, through ArtistAlbumsLoader) and lists them by disc and number
 * (tracks.json lists them out of that order, with no disc title for its one disc) in place of the
 * home; a track's click plays the album from that track (in the music service); the album's artist
 * then opens the artist's page, which lists the artist's albums (libraries/{n}/artists/{id}/albums),
 * newest first. An album of two discs (Empty Rooms) lists
 * each disc's tracks under the disc's title. An album of the friend's server's library (Far Away)
 * lists its tracks from that server.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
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
public class AlbumDetailTest {
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void albumCardOpensItsTracks() throws Exception {
        MusicLaunch.withService(controller -> {
            ContentHost.Composition composition = open("Quiet Hours");
            List<String> shown = settle(composition, "2. Evening");
            assertTrue(shown.toString(), shown.contains("Quiet Hours") && shown.contains("The Examples"));
            assertTrue(shown.toString(), shown.indexOf("1. Morning") >= 0 && shown.indexOf("1. Morning") < shown.indexOf("2. Evening"));
            assertFalse(shown.toString(), shown.contains("새로 들어온 앨범") || shown.contains("디스크 1"));

            // A click on a track plays the album from that track.
            ShownClicks.of(composition.composer).get("2. Evening").invoke();
            androidx.media3.exoplayer.ExoPlayer player = controller.get().getPlayer();
            PlayerLaunch.waitUntil(player::isPlaying);
            assertEquals(1, player.getCurrentMediaItemIndex());
            assertEquals("Evening", String.valueOf(player.getCurrentMediaItem().mediaMetadata.title));

            ShownClicks.of(composition.composer).get("The Examples").invoke();
            shown = settle(composition, "Empty Rooms");
            assertTrue(shown.toString(), shown.contains("Empty Rooms") && shown.contains("Quiet Hours") && !shown.contains("1. Morning"));
            // Newest first: 2025's before 2024's (the server lists them the other way round).
            assertTrue(shown.toString(), shown.indexOf("Empty Rooms") < shown.indexOf("Quiet Hours"));
        });
    }

    @Test
    public void albumOfTwoDiscsListsEachDiscsTracks() throws Exception {
        List<String> shown = settle(openAlbum("Empty Rooms"), "1. Attic");
        // Each disc under its own title, in disc order; each disc's tracks numbered from 1.
        int first = shown.indexOf("디스크 1");
        int second = shown.indexOf("디스크 2");
        assertTrue(shown.toString(), first >= 0 && first < shown.indexOf("1. Hallway") && shown.indexOf("1. Hallway") < second
                && second < shown.indexOf("1. Attic"));
    }

    /** An album of the friend's server's music library lists its tracks, asked for on that server. */
    @Test
    public void friendsAlbumOpensItsTracks() throws Exception {
        List<String> shown = settle(openAlbum("Far Away"), "2. Near");
        assertTrue(shown.toString(), shown.indexOf("1. Far") >= 0 && shown.indexOf("1. Far") < shown.indexOf("2. Near"));
    }

    /** Signed in, without the music service, the 음악 tab's home, then a click on the album's card. */
    private static ContentHost.Composition openAlbum(String title) throws InterruptedException {
        MusicLaunch.withoutService();
        return open(title);
    }

    /** Signed in, the 음악 tab's home, then a click on the album's card. */
    private static ContentHost.Composition open(String title) throws InterruptedException {
        TestServer.signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ContentHost.Composition composition = ContentHost.of(activity);
        settle(composition, "음악");
        ShownClicks.of(composition.composer).get("음악").invoke();
        settle(composition, title);
        ShownClicks.of(composition.composer).get(title).invoke();
        return composition;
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
