/*
 * What the live TV playback tests do first: with the decoder-less player stand-in
 * (-Dtalbenex.player=standin), sign the sample user in, open the main screen's 라이브 tab and click
 * a channel's row, as a user would.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import com.talbenex.tv.MainActivity;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

final class LiveLaunch {
    /** What a live test does once the channel's row was clicked. */
    interface Body {
        void run(MainActivity activity, LiveTvViewModel live) throws Exception;
    }

    /** The activity playing() built last. */
    static org.robolectric.android.controller.ActivityController<MainActivity> controller;

    /** Plays the channel from the 라이브 tab and runs body, then puts the player setting back. */
    static void playing(String channel, Body body) throws Exception {
        String player = System.getProperty("talbenex.player");
        System.setProperty("talbenex.player", "standin");
        try {
            TestServer.signIn();
            controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity activity = controller.get();
            ContentHost.Composition composition = ContentHost.of(activity);
            settle(() -> ShownClicks.of(composition.composer).containsKey("라이브"));
            ShownClicks.of(composition.composer).get("라이브").invoke();
            settle(() -> ShownClicks.of(composition.composer).containsKey(channel));
            ShownClicks.of(composition.composer).get(channel).invoke();
            body.run(activity, new ViewModelProvider(SessionViewModels.of(activity)).get(LiveTvViewModel.class));
        } finally {
            if (player == null) {
                System.clearProperty("talbenex.player");
            } else {
                System.setProperty("talbenex.player", player);
            }
        }
    }

    /** Runs the main looper until done holds (10 s at most); the loads run on IO threads. */
    static void settle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 330 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
        }
    }
}
