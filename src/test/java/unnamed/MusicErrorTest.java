/*
 * The music service's answer to a stream that fails (PlaybackEventHandler.onPlayerError, by the
 * error's HTTP status): a lost connection (503, 502 or a failed connection) pauses the music where it
 * is, keeping the queue, with the connection notice, which playing again clears; the server's stream
 * limit (403) stops it, with the notice to end the other playback; a track that cannot be decoded (or
 * a malformed container) is skipped, up to two in a row, and the queue is emptied at the third or
 * when no track follows, while any other server error (500) stops the music at once. The
 * notices reach the music screen's state through the session extras.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import androidx.media3.common.PlaybackException;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import com.talbenex.tv.MainActivity;
import com.talbenex.tv.TvApp;
import java.util.Collections;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TvApp.class)
public class MusicErrorTest {
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void lostConnectionPausesAndStreamLimitStops() throws Exception {
        MusicLaunch.withService(controller -> {
            ExoPlayer music = controller.get().getPlayer();
            MainActivity activity = MusicLaunch.musicTab();
            CueRecord library = MusicLaunch.library(activity);
            MusicViewModel model = MusicLaunch.play(activity, music,
                    MusicLaunch.track(library, 1, "Morning", 301), MusicLaunch.track(library, 2, "Evening", 302));

            // 503, 502 and a failed connection (no HTTP status) alike; playing again clears the notice.
            for (PlaybackException error : List.of(httpError(503), httpError(502),
                    new PlaybackException("network", null, PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED))) {
                StandInExoPlayer.standIn(music).fail(error);
                PlayerLaunch.waitUntil(() -> "연결을 확인해 주세요.".equals(model.playerState.getValue().error));
                assertEquals(error.getMessage(), "연결을 확인해 주세요.", model.playerState.getValue().error);
                assertFalse(music.getPlayWhenReady());
                assertEquals(2, music.getMediaItemCount());
                PlayerLaunch.waitUntil(() -> !model.playerState.getValue().playing);
                model.toggle();
                PlayerLaunch.waitUntil(() -> music.isPlaying() && model.playerState.getValue().error == null);
                assertNull(error.getMessage(), model.playerState.getValue().error);
            }

            StandInExoPlayer.standIn(music).fail(httpError(403));
            PlayerLaunch.waitUntil(() -> "다른 재생을 끝낸 뒤 다시 눌러 주세요.".equals(model.playerState.getValue().error));
            assertEquals("다른 재생을 끝낸 뒤 다시 눌러 주세요.", model.playerState.getValue().error);
            assertEquals(0, music.getMediaItemCount());
        });
    }

    @Test
    public void undecodableTracksAreSkippedTwiceInARow() throws Exception {
        MusicLaunch.withService(controller -> {
            ExoPlayer music = controller.get().getPlayer();
            MainActivity activity = MusicLaunch.musicTab();
            CueRecord library = MusicLaunch.library(activity);
            MusicViewModel model = MusicLaunch.play(activity, music, MusicLaunch.track(library, 1, "Morning", 301),
                    MusicLaunch.track(library, 2, "Evening", 302), MusicLaunch.track(library, 3, "Morning", 301),
                    MusicLaunch.track(library, 4, "Evening", 302));

            // The first two failures (a malformed container counts as one) play the next track; the
            // third empties the queue, with the notice, though a track follows.
            for (int attempt = 1; attempt <= 2; attempt++) {
                StandInExoPlayer.standIn(music).fail(attempt == 1
                        ? new PlaybackException("container", null, PlaybackException.ERROR_CODE_PARSING_CONTAINER_MALFORMED)
                        : new PlaybackException("decoder", null, PlaybackException.ERROR_CODE_DECODER_INIT_FAILED));
                int next = attempt;
                PlayerLaunch.waitUntil(() -> music.isPlaying() && music.getCurrentMediaItemIndex() == next);
                assertTrue("attempt " + attempt, music.isPlaying());
                assertEquals(attempt, music.getCurrentMediaItemIndex());
            }
            StandInExoPlayer.standIn(music).fail(new PlaybackException("decoder", null, PlaybackException.ERROR_CODE_DECODER_INIT_FAILED));
            PlayerLaunch.waitUntil(() -> "음악을 재생하지 못했습니다.".equals(model.playerState.getValue().error));
            assertEquals("음악을 재생하지 못했습니다.", model.playerState.getValue().error);
            assertEquals(0, music.getMediaItemCount());

            // A last track that fails empties the queue at once.
            MusicLaunch.play(activity, music, MusicLaunch.track(library, 1, "Morning", 301));
            StandInExoPlayer.standIn(music).fail(new PlaybackException("decoder", null, PlaybackException.ERROR_CODE_DECODER_INIT_FAILED));
            PlayerLaunch.waitUntil(() -> music.getMediaItemCount() == 0);
            assertEquals(0, music.getMediaItemCount());
        });
    }

    @Test
    public void serverErrorStopsAtOnce() throws Exception {
        MusicLaunch.withService(controller -> {
            ExoPlayer music = controller.get().getPlayer();
            MainActivity activity = MusicLaunch.musicTab();
            CueRecord library = MusicLaunch.library(activity);
            MusicViewModel model = MusicLaunch.play(activity, music, MusicLaunch.track(library, 1, "Morning", 301));

            // Unlike a track that cannot be decoded, it is not tried again.
            StandInExoPlayer.standIn(music).fail(httpError(500));
            PlayerLaunch.waitUntil(() -> "음악을 재생하지 못했습니다.".equals(model.playerState.getValue().error));
            assertEquals("음악을 재생하지 못했습니다.", model.playerState.getValue().error);
            assertEquals(0, music.getMediaItemCount());
        });
    }

    /** The error a player stops with when the stream's server answers status. */
    private static PlaybackException httpError(int status) {
        HttpDataSource.InvalidResponseCodeException cause = new HttpDataSource.InvalidResponseCodeException(
                status, null, null, Collections.emptyMap(), new DataSpec(Uri.parse("https://media.example/stream")), new byte[0]);
        return new PlaybackException("HTTP " + status, cause, PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS);
    }
}
