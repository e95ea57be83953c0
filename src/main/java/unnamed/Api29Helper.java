/*
 * API 29 AudioAttributes.Builder setters, kept apart so older devices never load them.
 */
package unnamed;

import android.media.AudioAttributes;

public final class Api29Helper {
    private Api29Helper() {
    }

    public static void setAllowedCapturePolicy(AudioAttributes.Builder builder, int policy) {
        builder.setAllowedCapturePolicy(policy);
    }

    public static void setHapticChannelsMuted(AudioAttributes.Builder builder, boolean muted) {
        builder.setHapticChannelsMuted(muted);
    }
}
