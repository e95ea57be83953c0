/*
 * Lyrics of the playing track: signed in, the 음악 tab's MusicViewModel plays two tracks of the music
 * library (as MusicPlaybackTest does). On each track change its updateState hands the track's key to
 * QueueLyricsState, which loads the lyrics from the server stand-in (LyricsRepository.loadLyrics,
 * stubs/server/data/lyrics.json): the first track has a synced LRC file and a plain one, and the
 * synced lines come back in time order; the second has plain text only, which is taken instead; a
 * third's synced file holds no timed line, so its plain text is taken; a fourth's synced lines are
 * moved by the file's [offset:] tag.
 * Lyrics of a friend's server's music library that refuses the kept browse token are asked for once
 * more with a token the federation gives again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;
import com.talbenex.tv.MainActivity;
import com.talbenex.tv.TvApp;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TvApp.class)
public class LyricsTest {
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void syncedLyricsFirstElsePlain() throws Exception {
        MusicLaunch.withService(controller -> {
            MainActivity activity = MusicLaunch.musicTab();
            // The music screen (home route) makes the activity's MusicViewModel.
            CueRecord library = MusicLaunch.library(activity);
            MusicViewModel music = new ViewModelProvider(SessionViewModels.of(activity)).get(MusicViewModel.class);
            music.start(List.of(MusicLaunch.track(library, 1, "Morning", 301), MusicLaunch.track(library, 2, "Evening", 302),
                    MusicLaunch.track(library, 3, "Hallway", 303), MusicLaunch.track(library, 4, "Attic", 304)), 0, false);

            PlayerLaunch.waitUntil(() -> music.getQueueState().getLyrics().getValue() != null);
            LyricsResult first = music.getQueueState().getLyrics().getValue();
            assertTrue(String.valueOf(first), first instanceof LyricsFound);
            LyricsFound synced = (LyricsFound) first;
            assertEquals(31L, synced.key.lyricId);
            assertEquals(List.of(new LyricLine(0L, "Morning comes"), new LyricLine(250L, "quietly in")),
                    ((SyncedLyrics) synced.content).lines);
            String path = "libraries/" + library.libraryId + "/tracks/";
            assertTrue(server.MediaServer.lyricsRequests.toString(), server.MediaServer.lyricsRequests.contains(path + "301/lyrics/31"));

            music.next();
            PlayerLaunch.waitUntil(() -> music.getQueueState().getLyrics().getValue() instanceof LyricsFound
                    && ((LyricsFound) music.getQueueState().getLyrics().getValue()).key.trackId == 302L);
            LyricsFound plain = (LyricsFound) music.getQueueState().getLyrics().getValue();
            assertEquals(new PlainLyrics("Evening falls\nsoftly down"), plain.content);
            assertTrue(server.MediaServer.lyricsRequests.toString(), server.MediaServer.lyricsRequests.contains(path + "302/lyrics/33"));

            // A synced file without a timed line: the plain text is taken.
            music.next();
            PlayerLaunch.waitUntil(() -> lyricsOf(music, 303L) != null);
            assertEquals(String.valueOf(music.getQueueState().getLyrics().getValue()), new PlainLyrics("Down the hallway"),
                    lyricsOf(music, 303L) == null ? null : lyricsOf(music, 303L).content);
            // [offset:+100] shows each line 100 ms sooner.
            music.next();
            PlayerLaunch.waitUntil(() -> lyricsOf(music, 304L) != null);
            assertEquals(List.of(new LyricLine(900L, "Up to"), new LyricLine(1400L, "the attic")),
                    ((SyncedLyrics) lyricsOf(music, 304L).content).lines);
        });
    }

    /** The lyrics found for the playing track, once they are those of trackId. */
    private static LyricsFound lyricsOf(MusicViewModel music, long trackId) {
        LyricsResult lyrics = music.getQueueState().getLyrics().getValue();
        return lyrics instanceof LyricsFound && ((LyricsFound) lyrics).key.trackId == trackId ? (LyricsFound) lyrics : null;
    }

    @Test
    public void lyricsRefusedForAnExpiredTokenAreAskedOnceMore() throws Exception {
        MusicLaunch.withService(controller -> {
            MainActivity activity = MusicLaunch.musicTab();
            CueRecord friends = MusicLaunch.friendsLibrary(activity);
            MusicViewModel music = MusicLaunch.play(activity, controller.get().getPlayer(),
                    MusicLaunch.track(friends, 1, "Far", 701), MusicLaunch.track(friends, 2, "Near", 702));
            PlayerLaunch.waitUntil(() -> music.getQueueState().getLyrics().getValue() instanceof LyricsFound);

            // The friend's server no longer takes the browse token that the app keeps: the refused
            // request is sent once more with a token asked for again, and its answer is shown.
            server.MediaServer.expireBrowseTokens();
            int asked = server.MediaServer.browseTokenRequests.size();
            music.next();
            PlayerLaunch.waitUntil(() -> music.getQueueState().getLyrics().getValue() instanceof LyricsFound
                    && ((LyricsFound) music.getQueueState().getLyrics().getValue()).key.trackId == 702L);
            assertEquals(new PlainLyrics("Near again"), ((LyricsFound) music.getQueueState().getLyrics().getValue()).content);
            assertEquals(List.of("12"), server.MediaServer.browseTokenRequests.subList(asked, server.MediaServer.browseTokenRequests.size()));
        });
    }
}
