/*
 * What the player tests do first: sign the sample user in, let the home screen load the library
 * list that the player looks titles up in, and open TvPlayerActivity with the intent that
 * ActionDispatcher (mode 0) builds for a title.
 */
package unnamed;

import android.content.Intent;
import com.talbenex.tv.MainActivity;
import com.talbenex.tv.TvApp;
import com.talbenex.tv.player.TvPlayerActivity;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

final class PlayerLaunch {
    /** The signed-in home screen, once its libraries have loaded. */
    static MainActivity home() throws InterruptedException {
        TestServer.signIn();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> ShownText.of(ContentHost.of(home).composer).contains("Garden Stories"));
        return home;
    }

    /** The player opened with the extras ActionDispatcher (mode 0) puts on its intent. */
    static TvPlayerActivity open(MainActivity home, String library, long viewItem, long metadata, String title,
            long show, long season, long part, boolean fromStart) {
        return Robolectric.buildActivity(TvPlayerActivity.class,
                intent(home, library, viewItem, metadata, title, show, season, part, fromStart)).setup().get();
    }

    /** A title of the Movies library played from its start, once its player plays (its controller, to pause or stop it). */
    static ActivityController<TvPlayerActivity> playing(MainActivity home, long metadata, String title) throws InterruptedException {
        ActivityController<TvPlayerActivity> player = Robolectric.buildActivity(TvPlayerActivity.class,
                intent(home, "main/1", metadata, metadata, title, 0L, 0L, 0L, true)).setup();
        waitUntil(((SubtitlePlaybackController) player.get().playerViewModel.getValue()).player.player::isPlaying);
        return player;
    }

    /** The intent ActionDispatcher (mode 0) builds for the player. */
    static Intent intent(MainActivity home, String library, long viewItem, long metadata, String title,
            long show, long season, long part, boolean fromStart) {
        return new Intent(home, TvPlayerActivity.class).putExtra("source", "main")
                .putExtra("library", library).putExtra("view_item", viewItem)
                .putExtra("metadata", metadata).putExtra("title", title)
                .putExtra("show", show).putExtra("season", season)
                .putExtra("part", part).putExtra("from_start", fromStart)
                .putExtra("admin", false);
    }

    /** Runs the main looper until done holds (10 s at most); the loads run on IO threads. */
    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 330 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
        }
    }
}
