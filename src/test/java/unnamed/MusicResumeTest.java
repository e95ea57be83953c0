/*
 * Resuming the saved music queue: the queue that the service's journal saves as it plays and changes
 * (ResumableTask kind 8 writes it) is offered again when the music screen's view model starts. A second later
 * resumeLastSession finds the connected player empty and sends ADMIN_MODE, and the service's
 * PlaylistLoader restores the queue; a track that had played to within three seconds of its end
 * resumes at the next track, from its start (the last track, from its own start), with the queue's
 * repeat mode and shuffle, and a track of a library the server no longer lists, or naming another
 * library than its key's, is left out; a queue whose current track is such a track is not resumed
 * but forgotten. A controller
 * not connected then is rebuilt and the queue offered on it (a track stopped ten seconds before its
 * end resumes there). A queue that
 * another user saved is not resumed, and stays saved for that user.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;
import androidx.media3.exoplayer.ExoPlayer;
import com.talbenex.core.music.MusicResumeTrack;
import com.talbenex.tv.MainActivity;
import com.talbenex.tv.TvApp;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = TvApp.class)
public class MusicResumeTest {
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void trackPlayedToItsEndResumesAtTheNextOne() throws Exception {
        withConnectedMusic((restored, library, music) -> {

            // The saved queue: a track saved under a listed library's key but naming another library
            // (99), then Morning, stopped a second before its end, then Evening.
            MusicResumeTrack misplaced = new MusicResumeTrack(library.id, "99:301:301", "Morning", null, null, null, null, 180_000L);
            save(List.of(misplaced, entry(library, 301, "Morning"), entry(library, 302, "Evening")), 1, 179_000L, 2, true);
            assertEquals(0, restored.getMediaItemCount());

            // A second on the looper's clock: the view model offers the saved queue.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            PlayerLaunch.waitUntil(() -> restored.getMediaItemCount() == 2);
            assertEquals(2, restored.getMediaItemCount());
            assertEquals(1, restored.getCurrentMediaItemIndex());
            assertEquals(library.libraryId + ":302:302", restored.getCurrentMediaItem().mediaId);
            assertTrue(String.valueOf(restored.getCurrentPosition()), restored.getCurrentPosition() < 1_000L);
            // The queue's repeat (all) and shuffle come back with it.
            assertEquals(2, restored.getRepeatMode());
            assertTrue(restored.getShuffleModeEnabled());
        });
    }

    /** A controller that is not connected when the saved queue is offered is rebuilt, and the queue offered on it. */
    @Test
    public void queueIsOfferedOnTheRebuiltConnection() throws Exception {
        withConnectedMusic((restored, library, music) -> {
            // Morning stopped ten seconds before its end: resumed there, not at the next track.
            save(List.of(entry(library, 301, "Morning"), entry(library, 302, "Evening")), 0, 170_000L, 0, false);
            music.disconnect();

            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            PlayerLaunch.waitUntil(() -> restored.getMediaItemCount() == 2);
            assertEquals(2, restored.getMediaItemCount());
            assertEquals(0, restored.getCurrentMediaItemIndex());
            assertTrue(String.valueOf(restored.getCurrentPosition()), restored.getCurrentPosition() >= 170_000L);
        });
    }

    /** The last track of the queue, played to its end, starts over: there is no next one. */
    @Test
    public void lastTrackPlayedToItsEndStartsOver() throws Exception {
        withConnectedMusic((restored, library, music) -> {
            save(List.of(entry(library, 301, "Morning"), entry(library, 302, "Evening")), 1, 179_000L, 0, false);

            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            PlayerLaunch.waitUntil(() -> restored.getMediaItemCount() == 2);
            assertEquals(1, restored.getCurrentMediaItemIndex());
            assertTrue(String.valueOf(restored.getCurrentPosition()), restored.getCurrentPosition() < 1_000L);
        });
    }

    /** A saved queue whose current track is of a library the server no longer lists is not resumed, and is forgotten. */
    @Test
    public void queueWhoseCurrentTrackIsGoneIsForgotten() throws Exception {
        withConnectedMusic((restored, library, music) -> {
            CounterRepository counters = save(List.of(GONE, entry(library, 302, "Evening")), 0, 60_000L, 0, false);

            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            PlayerLaunch.waitUntil(() -> counters.store.readSnapshot() == null);
            assertNull(counters.store.readSnapshot());
            for (int second = 0; second < 3; second++) {
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                Thread.sleep(300);
            }
            assertEquals(0, restored.getMediaItemCount());
        });
    }

    /** A queue that another user saved on this device is not resumed for the signed-in one, and is kept for its user. */
    @Test
    public void queueOfAnotherUserIsLeftForThem() throws Exception {
        withConnectedMusic((restored, library, music) -> {
            CounterRepository counters = save("someone-else", List.of(entry(library, 302, "Evening")), 0, 60_000L, 0, false);

            for (int second = 0; second < 3; second++) {
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                Thread.sleep(300);
            }
            assertEquals(0, restored.getMediaItemCount());
            assertEquals("someone-else", ((PersistedState) counters.store.readSnapshot()).userId);
        });
    }

    /** The queue that plays is saved for the signed-in user as it changes: its tracks, the current one, the position, repeat and shuffle. */
    @Test
    public void playingQueueIsSaved() throws Exception {
        MusicLaunch.withService(controller -> {
            ExoPlayer player = controller.get().getPlayer();
            MainActivity activity = MusicLaunch.musicTab();
            CueRecord library = MusicLaunch.library(activity);
            CounterRepository counters = (CounterRepository) ((TvApp) RuntimeEnvironment.getApplication()).repositoryHolder.getValue();
            MusicViewModel music = MusicLaunch.play(activity, player,
                    MusicLaunch.track(library, 1, "Morning", 301), MusicLaunch.track(library, 2, "Evening", 302));

            music.next();
            PlayerLaunch.waitUntil(() -> counters.store.readSnapshot() != null && ((PersistedState) counters.store.readSnapshot()).index == 1);
            PersistedState saved = (PersistedState) counters.store.readSnapshot();
            assertEquals(1, saved.index);
            assertEquals(List.of(library.libraryId + ":301:301", library.libraryId + ":302:302"),
                    saved.items.stream().map(track -> track.mediaId).collect(java.util.stream.Collectors.toList()));
            assertEquals(((TvApp) RuntimeEnvironment.getApplication()).getAppGraph().preferences.currentUserId(), saved.userId);

            player.setRepeatMode(androidx.media3.common.Player.REPEAT_MODE_ONE);
            PlayerLaunch.waitUntil(() -> ((PersistedState) counters.store.readSnapshot()).repeatMode == 1);
            assertEquals(1, ((PersistedState) counters.store.readSnapshot()).repeatMode);

            player.seekTo(60_000L);
            player.setShuffleModeEnabled(true);
            PlayerLaunch.waitUntil(() -> ((PersistedState) counters.store.readSnapshot()).shuffleEnabled
                    && ((PersistedState) counters.store.readSnapshot()).position >= 60_000L);
            saved = (PersistedState) counters.store.readSnapshot();
            assertTrue(saved.shuffleEnabled);
            assertTrue(String.valueOf(saved.position), saved.position >= 60_000L);
        });
    }

    /** What a test does once the music screen's view model (music) is connected to the service's player. */
    interface Body {
        void run(ExoPlayer restored, CueRecord library, MusicViewModel music) throws Exception;
    }

    /** Starts the music service, opens the 음악 tab and waits until its view model holds the player. */
    private static void withConnectedMusic(Body body) throws Exception {
        MusicLaunch.withService(controller -> {
            MainActivity activity = MusicLaunch.musicTab();
            CueRecord library = MusicLaunch.library(activity);
            MusicViewModel music = new ViewModelProvider(SessionViewModels.of(activity)).get(MusicViewModel.class);
            PlayerLaunch.waitUntil(() -> music.getPlayer() != null && music.getPlayer().isConnected());
            body.run(controller.get().getPlayer(), library, music);
        });
    }

    /** A saved entry of a library that the server no longer lists. */
    private static final MusicResumeTrack GONE = new MusicResumeTrack("gone", "99:301:301", "Morning", null, null, null, null, 180_000L);

    /** Saves the signed-in user's queue as the service's journal does (ResumableTask kind 8). */
    private static CounterRepository save(List<MusicResumeTrack> tracks, int index, long position, int repeatMode, boolean shuffle) throws Exception {
        return save(((TvApp) RuntimeEnvironment.getApplication()).getAppGraph().preferences.currentUserId(), tracks, index, position, repeatMode, shuffle);
    }

    /** Saves a user's queue, with its repeat mode and shuffle, as the service's journal does (ResumableTask kind 8). */
    private static CounterRepository save(String userId, List<MusicResumeTrack> tracks, int index, long position, int repeatMode, boolean shuffle) throws Exception {
        TvApp app = (TvApp) RuntimeEnvironment.getApplication();
        CounterRepository counters = (CounterRepository) app.repositoryHolder.getValue();
        PersistedState saved = new PersistedState(userId, tracks, index, position, repeatMode, shuffle);
        BuildersUtils.launch(counters.scope, null, null, new ResumableTask(counters.store, saved, null, (byte) 8), 3);
        PlayerLaunch.waitUntil(() -> counters.store.readSnapshot() != null);
        return counters;
    }

    /** A saved entry of the library's album Quiet Hours, three minutes long. */
    private static MusicResumeTrack entry(CueRecord library, long trackId, String title) {
        return new MusicResumeTrack(library.id, library.libraryId + ":" + trackId + ":" + trackId, title, null, null, null, null, 180_000L);
    }
}
