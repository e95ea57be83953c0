/*
 * Thin static wrappers around newer Android platform calls: creating a LoudnessCodecController for
 * an audio session, reading the picture-in-picture transition flag and turning off bounds-based
 * width on a StaticLayout builder.
 */
package unnamed;

import android.app.PictureInPictureUiState;
import android.media.LoudnessCodecController;
import android.text.StaticLayout;

public abstract class CompatApis {
    public static LoudnessCodecController createLoudnessController(int sessionId, LoudnessListener listener) {
        DirectExecutor executor = DirectExecutor.INSTANCE;
        // The listener receives its callbacks through DirectExecutor.INSTANCE.
        LoudnessCodecController controller = LoudnessCodecController.create(sessionId, executor, listener);
        return controller;
    }

    public static void observePipTransition(PictureInPictureUiState uiState) {
        boolean transitioningToPip = uiState.isTransitioningToPip();
    }

    public static void disableBoundsForWidth(android.text.StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }
}
